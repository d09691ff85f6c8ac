/*
 * Supplies the four ranking tab pages for a pager, creating each fragment on first request and
 * reusing it after that.
 */
package com.cs.discount.Fragment.home.Home_Ranking;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cs.discount.view.CustomViewPager;

public class HomeRankingPagerAdapter extends FragmentPagerAdapter {
    private HomeRankingZuiXinFragment zuiXinFragment;
    private HomeRankingTuiJianFragment tuiJianFragment;
    private HomeRankingReMenFragment reMenFragment;
    private HomeRankingXiaZaiFragment xiaZaiFragment;
    /**
     * Handed to each page through setVp, so every page can register its view with the same pager.
     */
    private CustomViewPager vp;

    public HomeRankingPagerAdapter(FragmentManager fm, CustomViewPager vp) {
        super(fm);
        this.vp = vp;
    }

    /**
     * Positions 0 to 3 map to four page fragments in that fixed order; any other position returns
     * null.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                if (zuiXinFragment == null) {
                    zuiXinFragment = new HomeRankingZuiXinFragment();
                }
                // setVp runs on each call, not just on creation, so a reused fragment still gets
                // this adapter's pager.
                zuiXinFragment.setVp(vp);
                return zuiXinFragment;
            case 1:
                if (tuiJianFragment == null) {
                    tuiJianFragment = new HomeRankingTuiJianFragment();
                }
                tuiJianFragment.setVp(vp);
                return tuiJianFragment;
            case 2:
                if (reMenFragment == null) {
                    reMenFragment = new HomeRankingReMenFragment();
                }
                reMenFragment.setVp(vp);
                return reMenFragment;
            case 3:
                if (xiaZaiFragment == null) {
                    xiaZaiFragment = new HomeRankingXiaZaiFragment();
                }
                xiaZaiFragment.setVp(vp);
                return xiaZaiFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        // Must match the number of cases in getItem; a higher count would reach the null return.
        return 4;
    }
}
