/*
 * Supplies the three tabs of the home news pager: the announcement fragment at 0, the ZiXun
 * fragment at 1 and the activities fragment at 2. Each fragment is created lazily and cached, and
 * it is given the pager on every getItem call. getItem's positions must match the indexes each
 * fragment passes to setObjectForPosition.
 */
package com.cs.discount.Fragment.home.Home_Information;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cs.discount.view.CustomViewPager;

/**
 *首页   新闻页面
 */
public class HomeInformationPagerAdapter extends FragmentPagerAdapter {

    private HomeInformationGongGaoFragment gongGaoFragment;
    private HomeInformationZiXunFragment ziXunFragment;
    private HomeInformationHuoDongFragment huoDongFragment;
    private CustomViewPager vp;

    public HomeInformationPagerAdapter(FragmentManager fm, CustomViewPager vp) {
        super(fm);
        this.vp = vp;
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment for the position exists yet in the
     * FragmentManager; the cache also returns the same instance on repeat calls.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                if(gongGaoFragment == null) {
                    gongGaoFragment = new HomeInformationGongGaoFragment();
                }
                gongGaoFragment.setVp(vp);
                return gongGaoFragment;

            case 1:
                if(ziXunFragment == null) {
                    ziXunFragment = new HomeInformationZiXunFragment();
                }
                ziXunFragment.setVp(vp);
                return ziXunFragment;

            case 2:
                if(huoDongFragment == null) {
                    huoDongFragment = new HomeInformationHuoDongFragment();
                }
                huoDongFragment.setVp(vp);
                return huoDongFragment;

            // Unreachable while getCount returns 3, since positions run from 0 to 2.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
