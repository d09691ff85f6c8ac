/*
 * Supplies the five pages of the main ViewPager: HomeNew, GiftFragment, ShopFragment,
 * InformationFragment and MyFragment at positions 0 to 4. Each fragment is made on its first
 * request and kept in a field, so every later getItem for that position returns the same object.
 * FragmentPagerAdapter keeps the fragments it has added in the FragmentManager and calls getItem
 * only when a page has none yet.
 */
package com.cs.discount.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cs.discount.Fragment.gift.GiftFragment;
import com.cs.discount.Fragment.home.HomeNew;
import com.cs.discount.Fragment.information.InformationFragment;
import com.cs.discount.Fragment.my.MyFragment;
import com.cs.discount.Fragment.shop.ShopFragment;

/**
 * 类说明 : 主页适配器
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private HomeNew homeFragment;
    private GiftFragment giftFragment;
    private ShopFragment shopFragment;
    /**
     * Holds the InformationFragment shown at position 3.
     */
    private InformationFragment activitysFragment;
    private MyFragment myFragment;

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if(position==0){
            if(homeFragment == null){
                homeFragment = new HomeNew();
                return homeFragment;
            }else{
                return homeFragment;
            }
        }else if(position==1){
            if(giftFragment == null){
                giftFragment = new GiftFragment();
                return giftFragment;
            }else{
                return giftFragment;
            }
        }else if(position==2){
            if(shopFragment == null){
                shopFragment = new ShopFragment();
                return shopFragment;
            }else{
                return shopFragment;
            }
        }else if(position==3){
            if(activitysFragment == null){
                activitysFragment = new InformationFragment();
                return activitysFragment;
            }else{
                return activitysFragment;
            }
        }else if(position==4){
            if(myFragment == null){
                myFragment = new MyFragment();
                return myFragment;
            }else{
                return myFragment;
            }
        }
        // Only positions 0 to 4 map to a page and anything else returns null. The getCount of 5
        // keeps the pager inside that range.
        return null;
    }

    @Override
    public int getCount() {
        return 5;
    }
}
