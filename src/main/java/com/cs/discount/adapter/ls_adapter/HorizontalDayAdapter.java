/*
 * A RecyclerView adapter that lists AppInfo games with an icon, a short name and a date derived
 * from game_initial, inflating holder_horizontal_daygame for each row. setListGame swaps in a new
 * list and redraws every row. onBindViewHolder converts game_initial through stampToDate and falls
 * back to a fixed placeholder text. An optional listener receives clicks with the row's current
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HorizontalDayAdapter extends RecyclerView.Adapter<HorizontalDayAdapter.HorizontalGameHolder> {
    private LayoutInflater mInflater;
    private Activity activity;
    /**
     * Replaced by setListGame; it must never be null, because getItemCount and onBindViewHolder
     * use it without a check.
     */
    private List<AppInfo> listAppinfo = new ArrayList<>();

    public HorizontalDayAdapter(Activity activity) {
        this.activity = activity;
        mInflater = LayoutInflater.from(activity);
    }

    public void setListGame(List<AppInfo> list) {
        this.listAppinfo = list;
        notifyDataSetChanged();
    }

    @Override
    public HorizontalGameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.holder_horizontal_daygame, parent, false);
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

            // Both null and "0" take the placeholder path. Any other value goes to stampToDate, so
            // a non-numeric string makes new Long throw NumberFormatException during binding.
            if (info.game_initial != null && !info.game_initial.equals("0")) {
                holder.tvLoable.setText(stampToDate(info.game_initial));
            } else {
                // Both branches set the text on every bind, so a recycled row never keeps the
                // previous game's date.
                holder.tvLoable.setText("0000-00-00");
            }
        }


        // The listener is attached only if one is set at bind time; the position is read when the
        // click happens, so it follows moves made since binding.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }

            });
        }


    }

    /**
     * Reads s as milliseconds since the epoch and formats it as year-month-day in the device's
     * default time zone. For example, 86400000 is one day after the epoch, so the day shown can
     * differ between time zones.
     */
    public String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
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
