/*
 * A RecyclerView adapter over a list of AppInfo games. onCreateViewHolder inflates
 * holder_horizontal_game and the holder binds its icon and two text views. onBindViewHolder fills
 * them with the icon, the short name and a line made of tags and size. setListGame replaces the
 * list and redraws every row, and an optional listener receives clicks with the row's current
 * position.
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

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.HorizontalGameHolder> {
    private LayoutInflater mInflater;
    private Activity activity;
    /**
     * Replaced by setListGame; it must never be null, because getItemCount and onBindViewHolder
     * use it without a check.
     */
    private List<AppInfo> listAppinfo = new ArrayList<>();

    public HorizontalAdapter(Activity activity) {
        this.activity = activity;
        mInflater = LayoutInflater.from(activity);
    }

    public void setListGame(List<AppInfo> list) {
        this.listAppinfo = list;
        notifyDataSetChanged();
    }

    @Override
    public HorizontalGameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.holder_horizontal_game, parent, false);
        HorizontalGameHolder holder = new HorizontalGameHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final HorizontalGameHolder holder, int position) {
        AppInfo info = listAppinfo.get(position);
        // A null entry still counts as a row, but its views keep whatever the holder showed for
        // its previous item.
        if (info != null) {
            Utils.Fill(holder.imgGameIcon, info.iconurl);

            //游戏简称
            String qian = Utils.getJieQu(info.name);
            holder.tvGameName.setText(qian);

            // Joined as tags-size; for example, tags RPG and size 120M give RPG-120M, and a null
            // field appears as the text null.
            holder.tvLoable.setText(info.game_tags + "-" + info.size);
        }


        // The listener is attached only if one is set when the row binds, so setting it later
        // affects only rows bound afterwards. The position is read at click time through
        // getLayoutPosition, so it reflects any moves made since binding.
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
