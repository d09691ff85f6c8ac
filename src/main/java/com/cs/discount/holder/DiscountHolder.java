/*
 * Fills one discounted game row from an AppInfo with its icon, shortened name, rating, size,
 * feature text, download count and discount. initView inflates the row layout with the application
 * context and binds the fields. refreshView then only copies values into those fields and keeps no
 * state of its own.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.views.FilletImageView;

import org.xutils.x;

public class DiscountHolder extends BaseHolder<AppInfo> {
    @BindView(R.id.home_game_icon)
    FilletImageView homeGameIcon;
    @BindView(R.id.home_game_name)
    TextView homeGameName;
    @BindView(R.id.home_game_ratingBar)
    RatingBar homeGameRatingBar;
    @BindView(R.id.game_size)
    TextView gameSize;
    @BindView(R.id.down_num)
    TextView downNum;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.home_game_zhekou)
    TextView homeGameZhekou;

    @Override
    protected void refreshView(AppInfo data, int position, Activity activity) {
        MCUtils.fillImage(homeGameIcon, data.iconurl);
        // The name goes through Utils.getJieQu before display rather than being shown raw.
        String name=  Utils.getJieQu(data.name);
        homeGameName.setText(name);
        homeGameRatingBar.setRating(data.rating);
        gameSize.setText(data.size);
        jianjie.setText(data.features);
        // The download count and discount get fixed text suffixes, e.g. DownNum 120 shows as
        // 120人下载.
        downNum.setText(data.DownNum + "人下载");
        homeGameZhekou.setText(data.discount + "折");
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_discount, null);
        ButterKnife.bind(this, view);
        // Tagging the view with the holder lets code that has only the view get the holder back
        // with getTag.
        view.setTag(this);
        return view;
    }
}
