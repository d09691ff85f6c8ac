/*
 * Shows a game's screenshots full screen in a swipeable pager, with one indicator dot per image,
 * starting at the index passed as the pos extra. The image strings come from the static
 * GameDetIntroductionFragment.appInfo.jietu list, which both the dot row and the adapter read.
 * initView finds the views, and initViewPagerNum then builds the dots, attaches the adapter and
 * page listener, and jumps to the start page. Tapping any image closes the activity.
 */
package com.cs.discount.activity.four;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cs.discount.Fragment.gamedet.GameDetIntroductionFragment;
import com.cs.discount.R;
import com.mc.developmentkit.utils.MCUtils;

import java.util.List;

import org.xutils.x;

public class ScreenshotsActivity extends Activity {
    private ViewPager viewPager;
    private LinearLayout home_circle;
    private MyAdapter adapter;
    /**
     * Index of the dot enabled most recently; it starts at 0, matching the first dot, which
     * initData leaves enabled.
     */
    private int mPreviousPos;
    private List<String> topTus;
    private int pos;//当前图片位置
    /** 切换页面时更新指示点 */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Because getCount equals the list size, position is always below it and the modulo
            // leaves it unchanged. The new page's dot is enabled and the previous one disabled;
            // with 4 images, moving from page 1 to page 2 enables dot 2 and disables dot 1.
            int newPos = position % topTus.size();
            home_circle.getChildAt(newPos).setEnabled(true);
            home_circle.getChildAt(mPreviousPos).setEnabled(false);
            mPreviousPos = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The translucent status bar flag exists only from KitKat on, so older versions skip
            // it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Without a pos extra the pager opens on the first screenshot.
        pos = getIntent().getIntExtra("pos", 0);
        initViews();
    }

    public void initViews() {
        initView();

    }
    /*初始化数据*/

    private void initData() {
        for (int i = 0; i < topTus.size(); i++) {
            ImageView v = new ImageView(x.app());
            // 设置布局属性, 以及边距
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only dots after the first get a 15-pixel left margin and start disabled. The first
            // keeps default params and stays enabled, so it shows as current when the pager opens
            // on page 0 and no page change fires.
            if (i != 0) {
                params.leftMargin = 15;
                v.setLayoutParams(params);
                //除第一个外默认都是未选中状态
                v.setEnabled(false);
            }
            v.setBackgroundResource(R.drawable.indicater);//将背景设置为一个资源文件, 触发他的状态变化
            home_circle.addView(v);//添加指示点

        }

    }

    /**
     * 初始化视图
     */
    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        home_circle = (LinearLayout) findViewById(R.id.home_circle);
        initViewPagerNum();

    }

    private void initViewPagerNum() {
        // Precondition: appInfo and its jietu list must already be set, because the dot loop and
        // getCount read this list directly.
        topTus = GameDetIntroductionFragment.appInfo.jietu;
        initData();
        adapter = new MyAdapter();
        viewPager.setAdapter(adapter);//设置ViewPager的adapter
        viewPager.addOnPageChangeListener(onPageChangeListener);//给viewPager添加page改变事件
        // The listener is attached before the jump, so moving to a nonzero pos fires
        // onPageSelected and moves the highlight to the matching dot. With pos 0 nothing fires and
        // the default first dot stays lit.
        viewPager.setCurrentItem(pos);
    }


    /*适配器*/
    class MyAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return topTus.size();
        }

        /**
         * Each page is a new ImageView that is filled from the string at its position and added to
         * the container. The view itself is returned as the page key, so isViewFromObject matches
         * by identity and destroyItem removes that same view.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView iv = new ImageView(getApplicationContext());


            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            MCUtils.fillImage(iv, topTus.get(position));
            container.addView(iv);

            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

}
