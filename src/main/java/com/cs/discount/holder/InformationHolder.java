/*
 * Shows one InformationBean row: an icon loaded with Glide, a title, a time and an introduction
 * text. initView inflates holder_information and finds the four views by id, so it must run before
 * refreshView. The holder is stored as the view's tag.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cs.bean.InformationBean;
import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;

import org.xutils.x;

public class InformationHolder extends BaseHolder<InformationBean> {
    private android.widget.ImageView information_icon;
    private android.widget.TextView information_title;
    private android.widget.TextView textView2;
    private android.widget.TextView info_time;

    @Override
    protected void refreshView(InformationBean data, int position, Activity activity) {
        // wdtou is shown both while the image loads and when loading fails.
        Glide.with(x.app())
                .load(data.icon)
                .placeholder(R.mipmap.wdtou)
                .error(R.mipmap.wdtou)
                .into(information_icon);
        // Text fields are set straight from the bean with no formatting or empty checks.
        information_title.setText(data.title);
        info_time.setText(data.time);
        textView2.setText(data.introduce);
    }

    @Override
    protected View initView() {
        View view = View.inflate(x.app(), R.layout.holder_information, null);
        information_icon = (ImageView) view.findViewById(R.id.information_icon);
        information_title = (TextView) view.findViewById(R.id.information_title);
        textView2 = (TextView) view.findViewById(R.id.textView2);
        info_time = (TextView) view.findViewById(R.id.info_time);
        view.setTag(this);
        return view;
    }
}
