/*
 * Shows a three-page ViewPager under a RadioGroup tab bar, with an underline image that slides as
 * the pages scroll. The tabs and the pager stay in step both ways: checking a radio button sets
 * the page, recolors the three tabs and changes the title, and a swipe checks the matching button,
 * which runs that same listener. initUI must run before setUI, because setUI uses the views and
 * sizes that initUI finds. The fragment registers with the default EventBus in onResume and
 * unregisters in onDestroy, so other screens can post a JumpPagerEventBean to pick a page.
 */
package com.cs.discount.Fragment.information;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cs.Tools.Utils;
import com.cs.bean.JumpPagerEventBean;
import com.cs.discount.R;
import com.cs.discount.adapter.InformationAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import org.xutils.x;

/**
 * 资讯中心
 */

public class InformationFragment extends Fragment {
    private ViewPager vp;
    private TextView title;
    private RadioGroup group;
    private RadioButton zixun,gonggao,huodong;
    private int type;
    private ImageView tou,xian;
    /**
     * screenWidth is read once in initUI and is used for both the underline's width and its scroll
     * offset.
     */
    private int screenWidth,statusHeight;
    /**
     * lan and hei hold resolved color ints: lan marks the checked tab and hei marks the other two.
     */
    private int lan,hei;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_information, null);
        // With a translucent status bar the layout draws under the status bar, so initUI gives tou
        // the status bar's height to keep the content below it.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        initUI(v);
        setUI();
        return v;
    }

    private void initUI(View v) {

        tou = (ImageView) v.findViewById(R.id.tou1);
        title = (TextView) v.findViewById(R.id.title);
        title.setText("资讯中心");
        statusHeight = Utils.getStatusHeight(getActivity());
        Log.e("标题栏高度",statusHeight+"");
        ViewGroup.LayoutParams layoutParams = tou.getLayoutParams();
        layoutParams.height = statusHeight;
        tou.setLayoutParams(layoutParams);
        vp = (ViewPager) v.findViewById(R.id.vp);
        group = (RadioGroup) v.findViewById(R.id.group);
        zixun = (RadioButton) v.findViewById(R.id.zixun);
        gonggao = (RadioButton) v.findViewById(R.id.gonggao);
        huodong = (RadioButton) v.findViewById(R.id.huodong);
        xian = (ImageView) v.findViewById(R.id.xian);
        // The colors are resolved against the application context from x.app(), not against the
        // fragment's activity.
        lan = ContextCompat.getColor(x.app(), R.color.zi_lan);
        hei = ContextCompat.getColor(x.app(), R.color.zi_hei);
        zixun.setTextColor(lan);
        gonggao.setTextColor(hei);
        huodong.setTextColor(hei);
        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        //得到显示line的布局
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) xian.getLayoutParams();
        //重置xian的宽
        lp.width = screenWidth / 3;
        //重置完别忘了设置回去
        xian.setLayoutParams(lp);

    }

    private void setUI() {
        vp.setAdapter(new InformationAdapter(getChildFragmentManager()));
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not recreate the child fragments.
        vp.setOffscreenPageLimit(2);
        vp.addOnPageChangeListener(new huadong());
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Setting the current item here also calls onPageSelected, which checks the button
                // that is already checked; setChecked on a checked button changes nothing, so the
                // two listeners do not loop.
                switch (checkedId) {
                    case R.id.zixun:
                        vp.setCurrentItem(0);
                        zixun.setTextColor(lan);
                        gonggao.setTextColor(hei);
                        huodong.setTextColor(hei);
                        title.setText("资讯中心");
                        break;
                    case R.id.gonggao:
                        vp.setCurrentItem(1);
                        zixun.setTextColor(hei);
                        gonggao.setTextColor(lan);
                        huodong.setTextColor(hei);
                        title.setText("公告中心");
                        break;
                    case R.id.huodong:
                        vp.setCurrentItem(2);
                        zixun.setTextColor(hei);
                        gonggao.setTextColor(hei);
                        huodong.setTextColor(lan);
                        title.setText("活动中心");
                        break;
                }
            }
        });
    }

    /**
     * Moves the underline with the swipe and, once a page settles, checks the matching tab so that
     * the RadioGroup listener updates the colors and the title.
     */
    class huadong implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) xian.getLayoutParams();
            // The margin is (position + offset) × width / 3; with a width of 1080, page 0 at
            // offset 0.5 gives 180 px and page 1 at offset 0 gives 360 px.
            lp.leftMargin = (int) ((positionOffset + position) * screenWidth / 3.0F);
            xian.setLayoutParams(lp);
        }

        @Override
        public void onPageSelected(int position) {
            // Only positions 0 to 2 exist; checking a button here runs the group listener, which
            // recolors the tabs and sets the title.
            switch (position) {
                case 0:
                    zixun.setChecked(true);
                    break;
                case 1:
                    gonggao.setChecked(true);
                    break;
                case 2:
                    huodong.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    //用于外部界面跳转
    @Subscribe
    public void getEventBus (JumpPagerEventBean bus) {
        // pager 3 selects this fragment, and childPager counts from 1, so values 1 to 3 map to
        // pages 0 to 2; other values are ignored. The page change then updates the tabs through
        // onPageSelected.
        if (bus.pager == 3) {
            switch (bus.childPager) {
                case 1:
                    vp.setCurrentItem(0);
                    break;
                case 2:
                    vp.setCurrentItem(1);
                    break;
                case 3:
                    vp.setCurrentItem(2);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs each time the fragment comes back to the foreground, and EventBus throws
        // if an object registers twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because unregistering waits until onDestroy, jump events are still delivered while the
        // fragment is paused or stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
