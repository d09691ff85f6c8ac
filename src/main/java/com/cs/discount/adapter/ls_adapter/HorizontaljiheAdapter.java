/*
 * Feeds a RecyclerView with JiHeVo items, inflating one holder_horizontal_jihegame row per item
 * and loading each item's cover into the row's rounded icon. setListGame swaps in a new list and
 * redraws every row. The click listener is attached while a row is bound, so setOnItemClickLitener
 * must be called before rows bind for their clicks to reach it.
 */
package com.cs.discount.adapter.ls_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.Tools.Utils;
import com.cs.discount.R;
import com.cs.discount.view.CustomRoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class HorizontaljiheAdapter extends RecyclerView.Adapter<HorizontaljiheAdapter.HorizontalGameHolder> {
    private List<JiHeVo> listJiHeVo = new ArrayList<>();

    private Activity activity;
    private LayoutInflater mInflater;

    public HorizontaljiheAdapter(Activity activity) {
        this.activity = activity;
        mInflater = LayoutInflater.from(activity);
    }

    /**
     * The given list reference is kept as is, not copied, and it must not be null because
     * getItemCount calls size on it.
     */
    public void setListGame(List<JiHeVo> list) {
        listJiHeVo = list;
        notifyDataSetChanged();

    }

    private OnitemClickLitener mOnItemClickLitener;

    public interface OnitemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnitemClickLitener onitemClickLitener) {
        this.mOnItemClickLitener = onitemClickLitener;
    }

    @Override
    public HorizontalGameHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.holder_horizontal_jihegame, viewGroup, false);
        HorizontalGameHolder holder = new HorizontalGameHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final HorizontalGameHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so this get stays in range for
        // the current list.
        JiHeVo jiHeVo = listJiHeVo.get(position);
        Log.e("TAG", "JiHeVo.cover=>" + jiHeVo.cover);
        if (jiHeVo != null) {
            Utils.Fill(holder.imgGameIcon, jiHeVo.cover);
        }
        if (mOnItemClickLitener != null) {
            // A new listener is set on each bind, and it reads getLayoutPosition at click time, so
            // a recycled or moved row reports where it is now rather than the position it was
            // bound at.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Returns the list size; an empty list also yields 0.
        if (listJiHeVo.size() > 0) {
            return listJiHeVo.size();
        }
        return 0;
    }

    /**
     * ButterKnife fills imgGameIcon through the ViewBinding class. The holder stores itself as the
     * item view's tag so code holding only the view can get back to it.
     */
    class HorizontalGameHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_gameIcon)
        CustomRoundAngleImageView imgGameIcon;

        public HorizontalGameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);
        }
    }


}
