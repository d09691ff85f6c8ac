/*
 * Shows one comment row with its avatar, name, text and formatted time from a PinglunBean.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cs.Tools.GlideRoundImage;
import com.cs.bean.PinglunBean;
import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;

import org.xutils.x;

public class MyPinglunHolder extends BaseHolder<PinglunBean> {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.conte)
    TextView conte;


    /**
     * Inflates holder_mypinglun, binds its four views and stores the holder as the view tag.
     */
    @Override
    protected View initView() {
        View view = View.inflate(x.app(), R.layout.holder_mypinglun, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }

    /**
     * 刷新数据
     */
    @Override
    protected void refreshView(PinglunBean info, int position,Activity activity) {
        // The avatar is loaded only for a non-empty URL. Otherwise the ImageView shows the default
        // avatar.
        if (info.icon!=null && !"".equals(info.icon))
            Glide.with(x.app()).load(info.icon).error(R.mipmap.wdtou).transform(new GlideRoundImage(x.app())).into(icon);
        else {
            // Cancels any load still pending on this recycled ImageView, so an earlier row's
            // avatar can't replace the default after it is set.
            Glide.clear(icon);
            icon.setImageResource(R.mipmap.wdtou);
        }
            name.setText(info.name);
            conte.setText(info.conte);
            // time is turned into text in the "yyyy-MM-dd HH:mm" pattern by MCUtils.getData.
            time.setText(MCUtils.getData(info.time,"yyyy-MM-dd HH:mm"));
    }
}
