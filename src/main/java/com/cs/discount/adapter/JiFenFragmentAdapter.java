/*
 * Provides two ViewPager pages, JiFenHuoquFragment at position 0 and JiFenShiYongFragment at
 * position 1. Each is built once and kept in a field for later calls. As a
 * FragmentStatePagerAdapter, the pager may drop a page's fragment and ask again, and getItem then
 * hands back the kept instance. Any other position returns null.
 */
package com.cs.discount.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cs.discount.Fragment.my.JiFenHuoquFragment;
import com.cs.discount.Fragment.my.JiFenShiYongFragment;

/**
 * 类说明: 积分VIP的适配器
 *
 */
public class JiFenFragmentAdapter extends FragmentStatePagerAdapter {

	private JiFenHuoquFragment jiFenHuoquFragment;
	private JiFenShiYongFragment jiFenShiYongFragment;
	
	public JiFenFragmentAdapter(FragmentManager fm) {
		super(fm);

	}

	@Override
	public Fragment getItem(int position) {
		if(position==0){
			if(jiFenHuoquFragment == null){
				jiFenHuoquFragment = new JiFenHuoquFragment();
				return jiFenHuoquFragment;
			}else{
				return jiFenHuoquFragment;
			}
		}else if(position==1){
			if(jiFenShiYongFragment == null){
				jiFenShiYongFragment = new JiFenShiYongFragment();
				return jiFenShiYongFragment;
			}else{
				return jiFenShiYongFragment;
			}
		}
		return null;
	}

	@Override
	public int getCount() {
		return 2;
	}

}
