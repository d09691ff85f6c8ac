/*
 * Binds MyYaoqingBean items to rows built by MyYaoqingHolder. getView creates a holder for a new
 * row or reuses the one tagged on the recycled view. It hands over the item, its position and the
 * activity, and returns the holder's content view. getItem returns the bean and getItemId its
 * position.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.MyYaoqingBean;
import com.cs.discount.holder.MyYaoqingHolder;

import java.util.ArrayList;
import java.util.List;

public class MyYaoListAdapter extends BaseAdapter {

	public List<MyYaoqingBean> list = new ArrayList<MyYaoqingBean>();
	private final Activity con;

	public MyYaoListAdapter(Activity activity) {
		this.con = activity;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MyYaoqingHolder mMyYaoqingHolder;
		if (convertView == null) {
			mMyYaoqingHolder = new MyYaoqingHolder();
		} else {
			// The recycled row's tag is expected to be the holder that built it.
			mMyYaoqingHolder = (MyYaoqingHolder) convertView.getTag();
		}

		mMyYaoqingHolder.setData(list.get(position), position, con);

		return mMyYaoqingHolder.getContentView();
	}

	/**
	 * Keeps the caller's list reference rather than a copy, then redraws.
	 */
	public void setList(List<MyYaoqingBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public List<MyYaoqingBean> getList() {
		return list;
	}

}
