/*
 * Two payment pages for a ViewPager: position 0 is PayPtbFragment and position 1 is
 * PayZheKouFragment. Each is created on first request and cached in a field. FragmentPagerAdapter
 * keeps created fragments in the FragmentManager, so getItem runs only when a page has not been
 * created yet.
 */
package com.cs.discount.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cs.discount.Fragment.PayPtbFragment;
import com.cs.discount.Fragment.PayZheKouFragment;

public class PayAdapter extends FragmentPagerAdapter {
	
	public PayAdapter(FragmentManager localFragmentManager) {
		super(localFragmentManager);
	}
	
	private PayZheKouFragment payZheKouFragment;
	private PayPtbFragment payPtbFragment;
	
	public Fragment getItem(int paramInt) {
		if (paramInt == 0) {
			if (payPtbFragment == null) {
				payPtbFragment = new PayPtbFragment();
			}
			return payPtbFragment;
		} else if (paramInt == 1) {
			if (payZheKouFragment == null) {
				payZheKouFragment = new PayZheKouFragment();
			}
			return payZheKouFragment;
		}
		// Returned for positions outside 0 and 1; getCount returns 2, so the pager does not
		// request them.
		return null;
	}

	@Override
	public int getCount() {
		return 2;
	}
	
}
