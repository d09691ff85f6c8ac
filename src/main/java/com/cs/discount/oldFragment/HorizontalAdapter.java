/*
 * Shows a list of AppInfo entries as RecyclerView rows, each with an icon, a shortened name and an
 * optional label. Callers supply the list through setListGame, which replaces it and redraws every
 * row. A caller may also register a listener that receives the clicked row's view and its layout
 * position.
 */
package com.cs.discount.oldFragment;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.Tools.Utils;
import com.cs.discount.R;

import java.util.ArrayList;
import java.util.List;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.HorizontalGameHolder> {

    private Activity activity;
    private LayoutInflater mInflater;
    /**
     * Starts empty so that getItemCount works before setListGame is called. setListGame stores the
     * caller's list reference itself; passing null makes the next getItemCount throw
     * NullPointerException.
     */
    private List<AppInfo> listAppinfo = new ArrayList<>();
    private OnitemClickLitener mOnItemClickLitener;

    public HorizontalAdapter(Activity activity) {
        this.activity = activity;
        mInflater = LayoutInflater.from(activity);
    }

    public void setListGame(List<AppInfo> listAppinfo) {
        this.listAppinfo = listAppinfo;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnitemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public HorizontalGameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.holder_horizontal_game, parent, false);
        HorizontalGameHolder mHolder = new HorizontalGameHolder(view);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(final HorizontalGameHolder holder, int position) {
        final AppInfo mAppInfo = listAppinfo.get(position);

        if (mAppInfo != null) {
            Log.e("TAG", "all-url=>" + mAppInfo.url);
            Utils.Fill(holder.imgGameIcon, mAppInfo.iconurl);

            String nameJieQu = Utils.getJieQu(mAppInfo.name);          //名字截取固定长度
            holder.tvGameName.setText(nameJieQu);
            // A null or empty label hides tvLoable as INVISIBLE rather than GONE, so it still
            // takes its space and every row keeps the same layout.
            if (mAppInfo.loable != null && !mAppInfo.loable.equals("")) {
                holder.tvLoable.setVisibility(View.VISIBLE);
                holder.tvLoable.setText(mAppInfo.loable);
            } else {
                holder.tvLoable.setVisibility(View.INVISIBLE);
            }
        }

        // The listener is read at bind time, so one registered later reaches only rows bound
        // afterwards. getLayoutPosition is read at click time, so the position reflects moves made
        // since binding.
        if (mOnItemClickLitener != null) {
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
        if (listAppinfo.size() > 0) {
            return listAppinfo.size();
        }
        return 0;
    }

    class HorizontalGameHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_gameIcon)
        ImageView imgGameIcon;
        @BindView(R.id.tv_gameName)
        TextView tvGameName;
        @BindView(R.id.tv_loable)
        TextView tvLoable;

        public HorizontalGameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);
        }
    }

    public interface OnitemClickLitener {
        void onItemClick(View view, int position);
    }

}
