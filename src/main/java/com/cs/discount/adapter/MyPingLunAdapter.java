/*
 * Binds PinglunBean items to rows built by MyPinglunHolder. getView creates a holder for a new row
 * or takes one from the recycled view's tag. It passes the item, its position and the activity to
 * setData and returns the holder's content view. setList swaps the backing list and redraws.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.PinglunBean;
import com.cs.discount.holder.MyPinglunHolder;

import java.util.ArrayList;
import java.util.List;

public class MyPingLunAdapter extends BaseAdapter {

	public List<PinglunBean> list = new ArrayList<PinglunBean>();
	private final Activity con;

	public MyPingLunAdapter(Activity activity) {
		this.con = activity;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MyPinglunHolder mMyPinglunHolder;
		if (convertView == null) {
			mMyPinglunHolder = new MyPinglunHolder();
		} else {
			// The recycled row's tag is expected to be the holder whose content view it is.
			mMyPinglunHolder = (MyPinglunHolder) convertView.getTag();
		}

		mMyPinglunHolder.setData(list.get(position), position, con);

		return mMyPinglunHolder.getContentView();
	}

	/**
	 * Stores the caller's list reference rather than a copy, then redraws.
	 */
	public void setList(List<PinglunBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public List<PinglunBean> getList() {
		return list;
	}
}
