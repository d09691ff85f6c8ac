/*
 * Shows one information row with its title, the creation time formatted by
 * Utils.getTodayDateTimes, and an icon chosen by the type set through setType.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.Tools.Utils;
import com.cs.bean.HomeInformationBean;
import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;

import org.xutils.x;

public class HomeInformationHolder extends BaseHolder<HomeInformationBean.DataBeanX.DataBean> {

    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private View view;

    private HomeInformationBean.DataBeanX.DataBean data;
    /**
     * Must be set before refreshView runs. The values 1, 2 and 3 each pick a different icon.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void refreshView(HomeInformationBean.DataBeanX.DataBean data, int position, Activity activity) {
        this.data = data;
        tvTitle.setText(data.getTitle());
        String todayDateTimes = Utils.getTodayDateTimes(data.getCreate_time());
        tvData.setText(todayDateTimes);
        // Any other type, including the default 0, leaves the background unchanged, so a reused
        // view keeps the previous item's icon.
        switch (type) {
            case 1:
                imgIcon.setBackgroundResource(R.mipmap.icon_information_gonggao);
                break;
            case 2:
                imgIcon.setBackgroundResource(R.mipmap.icon_information_zixun);
                break;
            case 3:
                imgIcon.setBackgroundResource(R.mipmap.icon_information_huodong);
                break;
        }
    }

    @Override
    protected View initView() {
        // The view is inflated with the application context and tagged with this holder.
        view = LinearLayout.inflate(x.app(), R.layout.item_home_information, null);
        ButterKnife.bind(HomeInformationHolder.this, view);
        view.setTag(this);
        return view;
    }
}
