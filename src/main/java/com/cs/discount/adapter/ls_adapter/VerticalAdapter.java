/*
 * Feeds a RecyclerView with AppInfo items, one holder_vertial_game row each, showing the icon,
 * shortened name, tags with size, features and a first-release label. The release label comes from
 * game_initial, a millisecond timestamp held as a string. getStrTime turns it into a date string,
 * which is parsed back so its month can be compared with the current month. As with the other
 * adapter, the click listener must be set before rows bind to take effect.
 */
package com.cs.discount.adapter.ls_adapter;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class VerticalAdapter extends RecyclerView.Adapter<VerticalAdapter.HorizontalGameHolder> {
    private List<AppInfo> listAppinfo = new ArrayList<>();

    private Activity activity;
    private LayoutInflater mInflater;


    private SimpleDateFormat format;

    public VerticalAdapter(Activity activity) {
        this.activity = activity;
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mInflater = LayoutInflater.from(activity);
    }

    public void setListGame(List<AppInfo> list) {
        listAppinfo = list;
        Log.e("TAG", "listAppinfo->" + listAppinfo.size());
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
        View view = mInflater.inflate(R.layout.holder_vertial_game, viewGroup, false);
        HorizontalGameHolder holder = new HorizontalGameHolder(view);
        return holder;
    }

    /**
     * Reads cc_time as epoch milliseconds and formats it in the default time zone, with a
     * non-breaking space between the date and a 12-hour time. A non-numeric string throws
     * NumberFormatException. Example: "0" in a UTC zone gives 1970-01-01 12:00:00, because hh
     * shows midnight as 12.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd\u00a0hh:mm:ss");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time));
        return re_StrTime;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(final HorizontalGameHolder holder, int position) {

        AppInfo appinfo = listAppinfo.get(position);

        if (appinfo != null) {
            //首发时间
            if (!TextUtils.isEmpty(appinfo.game_initial) && !appinfo.game_initial.equals("null")) {
                holder.shoufa_tv.setVisibility(View.VISIBLE);
                // This pattern matches getStrTime's exactly, including the non-breaking space, so
                // the parse accepts the string that getStrTime produces.
                DateFormat sf = new SimpleDateFormat("yyyy-MM-dd\u00a0hh:mm:ss");
                Date d = null;
                try {
                    // The date is formatted and then parsed back. Only its month and day are used
                    // below, and the missing AM/PM field changes neither.
                    d = sf.parse(getStrTime(appinfo.game_initial));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                GregorianCalendar gc = new GregorianCalendar();
                gc.setTime(d);
                // Calendar months are zero-based, so 1 is added to both the release month and the
                // current month to get values from 1 to 12.
                int month = gc.get(Calendar.MONTH) + 1;
                int today = Calendar.getInstance().get(Calendar.MONTH) + 1;
                // Only the month numbers are compared. Example: release month 5 with current month
                // 3 shows "5月" plus the day of month and "日首发". Equal months show the today label,
                // and earlier months hide the label.
                if (month > today) {
                    holder.shoufa_tv.setText(month + "月" + gc.get(Calendar.DAY_OF_MONTH) + "日首发");
                } else if (month == today) {
                    holder.shoufa_tv.setText("今日首发");
                } else {
                    holder.shoufa_tv.setVisibility(View.GONE);
                }

            } else {
                holder.shoufa_tv.setVisibility(View.GONE);
            }
            Utils.Fill(holder.imgGameIcon, appinfo.iconurl);

            String jie_character = Utils.getJieQu(appinfo.name);
            holder.tvGameName.setText(jie_character);


            // Tags and size share one label; for example, tags "RPG" with size "50M" show
            // "RPG-50M". Without tags the label is INVISIBLE and keeps its space in the row, while
            // the release label uses GONE and frees its space.
            if (appinfo.game_tags != null && !appinfo.game_tags.equals("")) {
                holder.tvLoable.setVisibility(View.VISIBLE);
                holder.tvLoable.setText(appinfo.game_tags + "-" + appinfo.size);
            } else {
                holder.tvLoable.setVisibility(View.INVISIBLE);
            }

            holder.tv_features.setText(appinfo.features);

        }

        if (mOnItemClickLitener != null) {
            // The listener is set again on each bind and reads getLayoutPosition at click time, so
            // a recycled row reports its current position.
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

    /**
     * ButterKnife fills the five annotated views through the ViewBinding class, and the holder
     * tags its own item view with itself.
     */
    class HorizontalGameHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_gameIcon)
        ImageView imgGameIcon;
        @BindView(R.id.tv_gameName)
        TextView tvGameName;
        @BindView(R.id.tv_loable)
        TextView tvLoable;

        @BindView(R.id.shoufa_tv)
        TextView shoufa_tv;
        @BindView(R.id.tv_features)
        TextView tv_features;

        public HorizontalGameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);
        }
    }

}
