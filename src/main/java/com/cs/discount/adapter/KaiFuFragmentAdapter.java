/*
 * Feeds a two-page ViewPager, with StartServerJJFragment at position 0 and StartServerYKFragment
 * at position 1. Each fragment is created on its first request and stored. Repeated getItem calls
 * for a position therefore return one instance, even when the state pager asks again.
 */
package com.cs.discount.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cs.discount.Fragment.StartServerJJFragment;
import com.cs.discount.Fragment.StartServerYKFragment;

/**
 * 类说明 : 开服 即将开服和已开服 适配器
 */
public class KaiFuFragmentAdapter extends FragmentStatePagerAdapter {
	private StartServerJJFragment startServerJJFragment;
	private StartServerYKFragment startServerYKFragment;

	public KaiFuFragmentAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		if (position == 0) {
			if (startServerJJFragment == null) {
				startServerJJFragment = new StartServerJJFragment();
				return startServerJJFragment;
			} else {
				return startServerJJFragment;
			}
		} else if (position == 1) {
			if (startServerYKFragment == null) {
				startServerYKFragment = new StartServerYKFragment();
				return startServerYKFragment;
			} else {
				return startServerYKFragment;
			}
		}
		// Positions past 1 yield null, and the getCount of 2 keeps the pager from requesting them.
		return null;
	}

	@Override
	public int getCount() {
		return 2;
	}

}
