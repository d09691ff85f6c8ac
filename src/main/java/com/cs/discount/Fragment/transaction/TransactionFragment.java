/*
 * Sets up a trading screen whose app bar collapses into a compact text menu bar and whose price
 * sort button steps through three states shown by an icon. onCreateView binds the views, positions
 * the title bar and installs the offset listener. onClick handles the latest and price buttons,
 * sharing jiageType with priceType, which maps that value to an icon.
 */
package com.cs.discount.Fragment.transaction;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.discount.R;
import com.cs.discount.adapter.TransactionGoodsAdapter;
import com.liaoinstan.springview.widget.SpringView;

public class TransactionFragment extends Fragment {


    @BindView(R.id.transaction_tou)
    ImageView tou;
    @BindView(R.id.img_price_type)
    ImageView imgPriceType;
    @BindView(R.id.tv_search_hint)
    TextView tvSearchHint;
    @BindView(R.id.rl_search_img)
    RelativeLayout rlSearchImg;
    @BindView(R.id.btn_search)
    RelativeLayout btnSearch;
    @BindView(R.id.btn_zuixin)
    TextView btnZuixin;
    @BindView(R.id.tv_jiage)
    TextView tvJiaGe;
    @BindView(R.id.btn_price_type)
    LinearLayout btnPriceType;
    @BindView(R.id.ll_menu_bar)
    LinearLayout llMenuBar;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.btn_bar_maihao)
    LinearLayout btnBarMaihao;
    @BindView(R.id.btn_tv_cmaohao)
    TextView btnTvCmaohao;
    @BindView(R.id.btn_bar_kefu)
    LinearLayout btnBarKefu;
    @BindView(R.id.btn_tv_kefu)
    TextView btnTvKefu;
    @BindView(R.id.btn_bar_jilu)
    LinearLayout btnBarJilu;
    @BindView(R.id.btn_tv_jilu)
    TextView btnTvJilu;
    @BindView(R.id.btn_bar_chengjiao)
    LinearLayout btnBarChengjiao;
    @BindView(R.id.btn_tv_chengjiao)
    TextView btnTvChengjiao;
    @BindView(R.id.ll_menu_text_bar)
    LinearLayout llMenuTextBar;
    @BindView(R.id.layout_error)
    LinearLayout layoutError;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout collapsing;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.tv_error)
    TextView tvError;


    private TransactionGoodsAdapter adapter;
    /**
     * Price sort state: 0 selects icon_jiage, 1 icon_jiage_down and 2 icon_jiage_up; stays within
     * 0 to 2 because onClick wraps it.
     */
    private int jiageType = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction, null);
        // Binding must precede initActionBarPosition and the offset listener, which both use bound
        // fields.
        ButterKnife.bind(this, view);
        Utils.initActionBarPosition(getActivity(), tou);
        adapter = new TransactionGoodsAdapter();
        // The text menu bar shows only once the app bar has scrolled its full range: with a range
        // of 300, an offset of -300 shows it and -299 hides it.
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    llMenuTextBar.setVisibility(View.VISIBLE);
                } else {
                    llMenuTextBar.setVisibility(View.GONE);
                }
            }
        });
        return view;
    }

    @OnClick({R.id.btn_zuixin, R.id.btn_bar_maihao, R.id.btn_bar_kefu, R.id.btn_bar_jilu, R.id.btn_bar_chengjiao, R.id.btn_price_type, R.id.btn_tv_cmaohao, R.id.btn_tv_kefu, R.id.btn_tv_jilu, R.id.btn_tv_chengjiao, R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:

                break;
            // Selecting latest resets the price cycle to state 0, restores the plain price icon
            // and moves the highlight colour from the price label to latest.
            case R.id.btn_zuixin:
                //最新
                jiageType = 0;
                priceType(jiageType);
                tvJiaGe.setTextColor(getResources().getColor(R.color.home_text_9));
                btnZuixin.setTextColor(getResources().getColor(R.color.home_menu_text));
                break;
            case R.id.btn_bar_maihao:

                break;
            case R.id.btn_bar_kefu:

                break;
            case R.id.btn_bar_jilu:

                break;
            case R.id.btn_bar_chengjiao:

                break;
            // The icon is drawn for the current state before jiageType advances, so taps starting
            // from 0 show the plain, down, then up icon while the stored state goes 1, 2, 0.
            case R.id.btn_price_type:
                //价格
                priceType(jiageType);
                tvJiaGe.setTextColor(getResources().getColor(R.color.home_menu_text));
                btnZuixin.setTextColor(getResources().getColor(R.color.home_text_9));
                // cycle through the three price sort states
                if (jiageType == 2) {
                    // Wrapping at 2 keeps jiageType within the three values priceType handles.
                    jiageType = 0;
                } else {
                    jiageType++;
                }
                break;
            case R.id.btn_tv_cmaohao:

                break;
            case R.id.btn_tv_kefu:

                break;
            case R.id.btn_tv_jilu:

                break;
            case R.id.btn_tv_chengjiao:

                break;
        }
    }

    /**
     * Any value other than 0, 1 or 2 leaves the icon unchanged.
     */
    private void priceType(int jiageType) {
        switch (jiageType) {
            case 0:
                imgPriceType.setBackground(getResources().getDrawable(R.mipmap.icon_jiage));
                break;
            case 1:
                imgPriceType.setBackground(getResources().getDrawable(R.mipmap.icon_jiage_down));
                break;
            case 2:
                imgPriceType.setBackground(getResources().getDrawable(R.mipmap.icon_jiage_up));
                break;
        }
    }
}
