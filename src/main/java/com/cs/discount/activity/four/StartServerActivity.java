/*
 * Shows the server-opening schedule as swipeable pages with a radio-button tab bar and a sliding
 * underline. initView sets the title and calls initdata, which sizes the underline to half the
 * screen width and installs KaiFuFragmentAdapter. initdata also wires two listeners that keep tabs
 * and pages in step: a checked button selects its page, and a selected page checks its button.
 * screenWidth is shared with the scroll listener, which moves the underline as the pages slide.
 */
package com.cs.discount.activity.four;

import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.discount.R;
import com.cs.discount.adapter.KaiFuFragmentAdapter;
import com.cs.discount.base.BaseFragmentActivity;

/**
 * 开服表
 */
public class StartServerActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_hq)
    RadioButton btnJJ;
    @BindView(R.id.btn_sy)
    RadioButton btnYK;
    @BindView(R.id.btn_group)
    RadioGroup btnGroup;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.kf_viewpager)
    ViewPager kfViewpager;
    /**
     * Screen width in pixels, read once in initdata; both the underline's width and its left
     * margin are computed from it.
     */
    private int screenWidth;
    @Override
    public void initView() {
        setContentView(R.layout.activity_startserver);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("开服表");
        back.setVisibility(View.VISIBLE);
        initdata();
    }

    private void initdata() {
        //获取屏幕宽度
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        // The cast requires line's parent to be a LinearLayout; any other parent type makes this
        // throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) line.getLayoutParams();
        layoutParams.width = screenWidth / 2;
        line.setLayoutParams(layoutParams);
        KaiFuFragmentAdapter fragmentAdapter = new KaiFuFragmentAdapter(getSupportFragmentManager());
        kfViewpager.setAdapter(fragmentAdapter);
        btnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // btn_hq maps to page 0 and btn_sy to page 1; other ids are ignored.
                switch (id) {
                    case R.id.btn_hq:
                        kfViewpager.setCurrentItem(0);
                        break;
                    case R.id.btn_sy:
                        kfViewpager.setCurrentItem(1);
                        break;
                }
            }
        });
        kfViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) line.getLayoutParams();
                // The underline moves in half-screen steps as the fractional page position grows.
                // With a 1080-pixel screen, page 0 halfway to page 1 (offset 0.5) gives a margin
                // of 270, and resting on page 1 gives 540.
                layoutParams.leftMargin = (int) ((positionOffset + position) * screenWidth / 2F);
                line.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {
                // Checking the button here fires onCheckedChanged in turn, which requests this
                // same position from the pager.
                switch (position) {
                    case 0:
                        btnJJ.setChecked(true);
                        break;
                    case 1:
                        btnYK.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
