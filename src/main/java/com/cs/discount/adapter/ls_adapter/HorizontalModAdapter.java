/*
 * A RecyclerView adapter that lists AppInfo games with an icon, a short name and an optional tag
 * label, inflating holder_horizontal_modgame for each row. setListGame swaps in a new list and
 * redraws every row. onBindViewHolder shows the label only when game_tags has text. An optional
 * listener receives clicks with the row's current position, read when the click happens.
 */
package com.cs.discount.adapter.ls_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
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

public class HorizontalModAdapter extends RecyclerView.Adapter<HorizontalModAdapter.HorizontalGameHolder> {
    private LayoutInflater mInflater;
    private Activity activity;
    /**
     * Replaced by setListGame; it must never be null, because getItemCount and onBindViewHolder
     * use it without a check.
     */
    private List<AppInfo> listAppinfo = new ArrayList<>();

    public HorizontalModAdapter(Activity activity) {
        this.activity = activity;
        mInflater = LayoutInflater.from(activity);
    }

    public void setListGame(List<AppInfo> list) {
        this.listAppinfo = list;
        notifyDataSetChanged();
    }

    @Override
    public HorizontalGameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.holder_horizontal_modgame, parent, false);
        HorizontalGameHolder holder = new HorizontalGameHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final HorizontalGameHolder holder, int position) {
        AppInfo info = listAppinfo.get(position);
        // A null entry still counts as a row, but its views, including the label's visibility,
        // stay as they were for the holder's previous item.
        if (info != null) {
            Utils.Fill(holder.imgGameIcon, info.iconurl);

            //游戏简称
            String qian = Utils.getJieQu(info.name);
            holder.tvGameName.setText(qian);

            // Shown only for a tag string that is neither null nor empty. Both branches set the
            // visibility, because a recycled holder may still be hidden from an earlier row
            // without tags.
            if (info.game_tags != null && !info.game_tags.equals("")) {
                holder.tvLoable.setVisibility(View.VISIBLE);
                holder.tvLoable.setText(info.game_tags);
            } else {
                // INVISIBLE rather than GONE keeps the label's space in the row layout, and the
                // old text stays set but unseen.
                holder.tvLoable.setVisibility(View.INVISIBLE);
            }
        }


        // The listener is attached only if one is set when the row binds, so setting it later
        // affects only rows bound afterwards.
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
            // The holder is also stored as the view's tag, so code that holds only the view can
            // reach its fields.
            itemView.setTag(this);
        }

    }


    private OnitemClickLitener mOnItemClickLitener;

    public interface OnitemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnitemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
