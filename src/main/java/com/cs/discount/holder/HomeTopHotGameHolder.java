/*
 * Holds one cell of the hot-game strip: either a game card or a final "more" cell, chosen by
 * isLast at construction. The constructor looks up only the views for its own kind and leaves the
 * others null, so setData branches on the stored isLast to touch only the views it found. A game
 * card shows icon, shortened name, rating and a 1-based rank on a badge, and opens GameDetActivity
 * on click. The last cell opens RankingActivity.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cs.Tools.GlideRoundTransform;
import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.discount.R;
import com.cs.discount.activity.four.GameDetActivity;
import com.cs.discount.activity.four.RankingActivity;

import org.xutils.x;

public class HomeTopHotGameHolder extends RecyclerView.ViewHolder {

    private ImageView imgGameIcon;
    private TextView tvGameName;
    private RatingBar ratingBar;
    private TextView tvNum;
    private RelativeLayout viewNumBg;
    private LinearLayout btnHotgame;
    private LinearLayout btnMoreHotgame;
    /**
     * Fixed at construction. It selects both the views looked up and the branch taken in setData.
     */
    private boolean isLast;

    public HomeTopHotGameHolder(final Activity activity, View itemView, boolean isLast) {
        super(itemView);
        this.isLast = isLast;
        if (isLast != true) {
            imgGameIcon = (ImageView) itemView.findViewById(R.id.img_game_icon);
            tvGameName = (TextView) itemView.findViewById(R.id.tv_game_name);
            ratingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            viewNumBg = (RelativeLayout) itemView.findViewById(R.id.view_num_bg);
            btnHotgame = (LinearLayout) itemView.findViewById(R.id.btn_hotgame);
        } else {
            btnMoreHotgame = (LinearLayout) itemView.findViewById(R.id.btn_more_hotgame);
        }
    }

    /**
     * appInfo is not read for the last cell. position is used only for rank and badge.
     */
    public void setData(final AppInfo appInfo, int position, final Activity activity) {
        if (this.isLast != true) {
            Glide.with(x.app()).load(appInfo.iconurl).transform(new GlideRoundTransform(x.app())).error(R.mipmap.default_icon).into(imgGameIcon);
            String name = Utils.getJieQu(appInfo.name);
            tvGameName.setText(name);
            ratingBar.setRating(appInfo.rating);
            // The displayed rank is 1-based: position 0 shows "1".
            tvNum.setText(String.valueOf(position + 1));
            // Positions 0 to 2 get their own badges, and every later position shares pic_remen4.
            // For example, position 5 shows "6" on that fourth badge.
            switch (position) {
                case 0:
                    viewNumBg.setBackgroundResource(R.mipmap.pic_remen1);
                    break;
                case 1:
                    viewNumBg.setBackgroundResource(R.mipmap.pic_remen2);
                    break;
                case 2:
                    viewNumBg.setBackgroundResource(R.mipmap.pic_remen3);
                    break;
                default:
                    viewNumBg.setBackgroundResource(R.mipmap.pic_remen4);
                    break;
            }
            btnHotgame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(x.app(), GameDetActivity.class);
                    // The id is passed as a String extra, built by joining with "".
                    intent.putExtra("id", "" + appInfo.id);
                    activity.startActivity(intent);
                }
            });
        } else {
            btnMoreHotgame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(x.app(), RankingActivity.class);
                    // Passed as an int extra, 2.
                    intent.putExtra("type", 2);
                    activity.startActivity(intent);
                }
            });
        }


    }

}
