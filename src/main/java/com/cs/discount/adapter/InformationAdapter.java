/*
 * Supplies the three pages of a ViewPager: position 0 is Fragment_Information, 1 is
 * Fragment_Notice and 2 is Fragment_Act. Each fragment is created on its first request and held in
 * a field, so a later getItem for the same position returns the same instance.
 */
package com.cs.discount.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cs.discount.Fragment.information.Fragment_Act;
import com.cs.discount.Fragment.information.Fragment_Information;
import com.cs.discount.Fragment.information.Fragment_Notice;

/**
 * 类说明 : 新闻..公告...活动.....适配器
 */
public class InformationAdapter extends FragmentPagerAdapter {
	private Fragment_Act fragment_act;
	private Fragment_Notice fragment_notice;
	private Fragment_Information fragment_information;

	public InformationAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		if (position == 0) {
			if (fragment_information == null) {
				fragment_information = new Fragment_Information();
				return fragment_information;
			} else {
				return fragment_information;
			}
		} else if (position == 1) {
			if (fragment_notice == null) {
				fragment_notice = new Fragment_Notice();
				return fragment_notice;
			} else {
				return fragment_notice;
			}
		} else if (position == 2) {
			if (fragment_act == null) {
				fragment_act = new Fragment_Act();
				return fragment_act;
			} else {
				return fragment_act;
			}
		}
		// Any position other than 0, 1 or 2 falls through to null. The getCount of 3 keeps the
		// pager within that range.
		return null;
	}

	@Override
	public int getCount() {
		return 3;
	}

}
