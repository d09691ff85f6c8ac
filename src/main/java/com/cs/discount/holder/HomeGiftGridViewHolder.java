/*
 * Shows one gift entry in a grid cell: icon loaded with Glide, shortened game name, gift package
 * name and remaining count.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cs.Tools.Utils;
import com.cs.bean.HomeGiftBean;
import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;

import org.xutils.x;

public class HomeGiftGridViewHolder extends BaseHolder<HomeGiftBean.DataBean.GiftBean> {
    @BindView(R.id.img_game_icon)
    ImageView imgGameIcon;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.gift_type_name)
    TextView giftTypeName;
    private View view;


    private HomeGiftBean.DataBean.GiftBean data;

    @Override
    protected void refreshView(HomeGiftBean.DataBean.GiftBean data, int position, Activity activity) {
        this.data = data;
        // Glide shows default_icon when the icon fails to load.
        Glide.with(activity).load(data.getIcon())
                .error(R.mipmap.default_icon)//错误的图片
                .into(imgGameIcon);
        String jieQu = Utils.getJieQu(data.getGame_name());
        tvGameName.setText(jieQu);
        giftTypeName.setText(data.getGiftbag_name());
        // The count is turned into a string first; setText with a bare int would be read as a
        // resource id.
        tvNum.setText(""+data.getGift_num());
    }

    @Override
    protected View initView() {
        // The view is inflated with the application context and tagged with this holder.
        view = LinearLayout.inflate(x.app(), R.layout.item_home_gift, null);
        ButterKnife.bind(HomeGiftGridViewHolder.this, view);
        view.setTag(this);
        return view;
    }
}
