/*
 * Shows a two-page payment screen where a ViewPager and a two-button RadioGroup stay in step.
 * initView sets the layout and title. It then calls init, which finds the views, sets the starting
 * label colours and sizes the indicator line to half the screen width. Finally setUI attaches the
 * PayAdapter and both listeners. Checking a button moves the pager to its page and recolours the
 * labels; swiping checks the matching button, which runs the same recolouring, while the indicator
 * line's left margin follows the scroll position.
 */
package com.cs.discount.activity.four;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cs.Tools.Utils;
import com.cs.discount.R;
import com.cs.discount.adapter.PayAdapter;
import com.cs.discount.base.BaseFragmentActivity;
import com.cs.discount.manager.TitleManger;

import org.xutils.x;

public class ChongActivity extends BaseFragmentActivity {

    private ViewPager vp;
    private RadioGroup group;
    private RadioButton ptb;
    private RadioButton zhekou;
    private ImageView xian;
    /**
     * Screen width in pixels, read once in init; both the indicator width and its scroll offset
     * are halves of it.
     */
    private int ScreenWidth;

    @Override
    public void initView() {
        setContentView(R.layout.activity_chong);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Utils.initActionBarPosition(this, (ImageView)findViewById(R.id.tou1));
        TitleManger manger = TitleManger.getInsetance();
        manger.setContext(this);
        manger.setBack();
        manger.setTitle("账户充值");
        init();
        setUI();
    }

    private void init() {
        vp = (ViewPager) findViewById(R.id.vp);
        group = (RadioGroup) findViewById(R.id.group);
        ptb = (RadioButton) findViewById(R.id.ptb);
        zhekou = (RadioButton) findViewById(R.id.zhekou);
        xian = (ImageView)findViewById(R.id.xian);
        huang = ContextCompat.getColor(x.app(), R.color.juhuang);
        hei = ContextCompat.getColor(x.app(), R.color.zi_hei);
        // Set here because the group listener is attached only later in setUI, so nothing else
        // colours the labels for the first page.
        ptb.setTextColor(huang);
        zhekou.setTextColor(hei);
        DisplayMetrics   dm   =   new   DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        ScreenWidth =   dm.widthPixels;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) xian.getLayoutParams(); //取控件当前的布局参数
        linearParams.width = ScreenWidth / 2;// 指示线宽度为屏幕的一半
        xian.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上
    }

    private int huang;
    private int hei;

    private void setUI() {
        vp.setAdapter(new PayAdapter(getSupportFragmentManager()));
        vp.setOffscreenPageLimit(1);
        vp.addOnPageChangeListener(new zhifu());
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                switch (checkId){
                    case R.id.ptb:
                        // false skips the page animation. The pager then calls onPageSelected, and
                        // setChecked on the button that is already checked changes nothing, so the
                        // two listeners do not keep calling each other.
                        vp.setCurrentItem(0, false);
                        ptb.setTextColor(huang);
                        zhekou.setTextColor(hei);
                        break;
                    case R.id.zhekou:
                        vp.setCurrentItem(1, false);
                        ptb.setTextColor(hei);
                        zhekou.setTextColor(huang);
                        break;
                }
            }
        });
    }
    class zhifu implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) xian.getLayoutParams(); //取控件当前的布局参数
            // The fractional page index is multiplied by half the screen width. On a 1080-pixel
            // screen, position 0 with positionOffset 0.5 gives 0.5 × 1080 / 2 = 270, and a settled
            // second page gives 540.
            linearParams.leftMargin = (int)((position+positionOffset)*ScreenWidth/2);// 指示线跟随页面滑动
            xian.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上
        }

        @Override
        public void onPageSelected(int position) {
            switch (position){
                case 0:
                    // Checking the button fires the group listener, which recolours the labels
                    // after a swipe; its setCurrentItem targets the page already shown.
                    ptb.setChecked(true);
                    break;
                case 1:
                    zhekou.setChecked(true);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
