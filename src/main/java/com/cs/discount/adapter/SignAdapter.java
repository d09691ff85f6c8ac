/*
 * Binds SignBean items to rows built by SignHolder. getView creates a holder for a new row or
 * takes it from the recycled view's tag. It passes the item, its position and the activity to
 * setData and returns the holder's content view. setList swaps in the caller's list and redraws.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.SignBean;
import com.cs.discount.holder.SignHolder;

import java.util.ArrayList;
import java.util.List;

public class SignAdapter extends BaseAdapter {

	public List<SignBean> list = new ArrayList<SignBean>();
	private final Activity con;

	public SignAdapter(Activity activity) {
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
		SignHolder msignHolder;
		if (convertView == null) {
			msignHolder = new SignHolder();
		} else {
			// The recycled row's tag is expected to be the holder that built it.
			msignHolder = (SignHolder) convertView.getTag();
		}
		msignHolder.setData(list.get(position), position, con);

		return msignHolder.getContentView();
	}

	/**
	 * Stores list2 by reference without copying, then redraws.
	 */
	public void setList(List<SignBean> list2) {
		this.list = list2;
		notifyDataSetChanged();
	}

	public List<SignBean> getList() {
		return list;
	}

}
