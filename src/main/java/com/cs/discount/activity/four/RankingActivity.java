/*
 * Shows four ranking pages in a ViewPager under a row of four radio buttons with a sliding
 * underline. initView binds the views and sets the title. It then calls initdata to size the
 * underline to a quarter of the screen width and to attach the adapter and listeners, and finally
 * picks the starting page from the intent extra type. The radio group and the pager keep each
 * other in step: checking a button moves the pager, selecting a page checks its button, and
 * scrolling slides the underline.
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
import com.cs.discount.adapter.PaiHangFragmentAdapter;
import com.cs.discount.base.BaseFragmentActivity;

public class RankingActivity extends BaseFragmentActivity {


    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_new)
    RadioButton btnNew;
    @BindView(R.id.btn_tuijian)
    RadioButton btnTuijian;
    @BindView(R.id.btn_hot)
    RadioButton btnHot;
    @BindView(R.id.btn_down)
    RadioButton btnDown;
    @BindView(R.id.btn_group)
    RadioGroup btnGroup;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.kf_viewpager)
    ViewPager kfViewpager;
    /**
     * Screen width in pixels, captured in initdata and used for both the underline's width and its
     * left offset; it must be set before any scroll callback arrives.
     */
    private int screenWidth;

    @Override
    public void initView() {
        setContentView(R.layout.activity_ranking);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        // Defaults to 0 when the extra is absent; 0 matches no case below, so the pager stays on
        // page 0.
        int type=getIntent().getIntExtra("type",0);
        title.setText("排行榜");
        back.setVisibility(View.VISIBLE);
        // Must run before the switch, because setCurrentItem has no effect while the pager has no
        // adapter.
        initdata();
        // The type values are not page indexes: 1 opens page 1, 2 opens page 2, 3 opens page 0 and
        // 4 opens page 3.
        switch (type){
            case 1:
                kfViewpager.setCurrentItem(1);
                break;
            case 2:
                kfViewpager.setCurrentItem(2);
                break;
            case 3:
                kfViewpager.setCurrentItem(0);
                break;
            case 4:
                kfViewpager.setCurrentItem(3);
                break;
        }
    }


    private void initdata() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
        // Each of the four tabs gets a quarter of the width; for example, a 1080 px screen gives a
        // 270 px underline.
        lp.width = (screenWidth / 4);
        line.setLayoutParams(lp);
        // Keeps the three non-visible pages alive, so with four pages none is destroyed while
        // switching.
        kfViewpager.setOffscreenPageLimit(3);
        PaiHangFragmentAdapter adapter = new PaiHangFragmentAdapter(getSupportFragmentManager());
        kfViewpager.setAdapter(adapter);
        btnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids map in order to pages 0 to 3; onPageSelected maps the page back to
                // its button.
                switch (checkedId) {
                    case R.id.btn_new:
                        kfViewpager.setCurrentItem(0);
                        break;
                    case R.id.btn_tuijian:
                        kfViewpager.setCurrentItem(1);
                        break;
                    case R.id.btn_hot:
                        kfViewpager.setCurrentItem(2);
                        break;
                    case R.id.btn_down:
                        kfViewpager.setCurrentItem(3);
                        break;
                }
            }
        });
        kfViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
                // The offset is (position + positionOffset) quarters of the screen; for example,
                // width 1080 halfway from page 1 to page 2 gives 1.5 × 270 = 405 px.
                lp.leftMargin = (int) ((screenWidth * (positionOffset + position) / 4));
                line.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                // Checking a button here fires the group listener, which calls setCurrentItem with
                // the page that is already current, so the two listeners do not loop.
                switch (position) {
                    case 0:
                        btnNew.setChecked(true);
                        break;
                    case 1:
                        btnTuijian.setChecked(true);
                        break;
                    case 2:
                        btnHot.setChecked(true);
                        break;
                    case 3:
                        btnDown.setChecked(true);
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
