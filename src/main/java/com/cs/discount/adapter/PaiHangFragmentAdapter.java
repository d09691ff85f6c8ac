/*
 * Supplies four ranking pages to a ViewPager. Each position 0 to 3 gets its own PaiHangFragment,
 * created on first request and cached in a field. The fragment receives a "key" argument that
 * PaiHangFragment reads. As a FragmentStatePagerAdapter, it can destroy distant pages and ask for
 * them again, and the cached instance is then returned.
 */
package com.cs.discount.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cs.discount.Fragment.PaiHangFragment;
import com.cs.discount.Fragment.StartServerJJFragment;
import com.cs.discount.Fragment.StartServerYKFragment;

/**适配器**/
public class PaiHangFragmentAdapter extends FragmentStatePagerAdapter {
	public PaiHangFragmentAdapter(FragmentManager localFragmentManager) {
		super(localFragmentManager);
	}

	private PaiHangFragment newsFragment;
	private PaiHangFragment tuijianFragment;
	private PaiHangFragment hotFragment;
	private PaiHangFragment downFragment;
	private StartServerJJFragment startServerJJFragment;
	private StartServerYKFragment startServerYKFragment;

	public Fragment getItem(int paramInt) {
		// Positions do not equal keys: 0 gets "3", 1 gets "1", 2 gets "2", 3 gets "4". Reordering
		// tabs means moving these strings with them.
		if (paramInt == 0) {
			if (newsFragment == null) {
				newsFragment = new PaiHangFragment();
				Bundle localBundle = new Bundle();
				localBundle.putString("key", "3");
				newsFragment.setArguments(localBundle);
			}
			return newsFragment;
		} else if (paramInt == 1) {
			if (tuijianFragment == null) {
				tuijianFragment = new PaiHangFragment();
				Bundle localBundle = new Bundle();
				localBundle.putString("key", "1");
				tuijianFragment.setArguments(localBundle);
			}
			return tuijianFragment;
		} else if (paramInt == 2) {
			if (hotFragment == null) {
				hotFragment = new PaiHangFragment();
				Bundle localBundle = new Bundle();
				localBundle.putString("key", "2");
				hotFragment.setArguments(localBundle);
			}
			return hotFragment;
		} else if (paramInt == 3) {
			if (downFragment == null) {
				downFragment = new PaiHangFragment();
				Bundle localBundle = new Bundle();
				localBundle.putString("key", "4");
				downFragment.setArguments(localBundle);
			}
			return downFragment;
		}
		// Only reached for a position outside 0 to 3; getCount returns 4, so the pager requests
		// positions 0 to 3.
		return null;
	}

	@Override
	public int getCount() {
		return 4;
	}
	
}
