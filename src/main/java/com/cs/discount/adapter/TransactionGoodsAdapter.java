/*
 * Backs the trading-goods list. Callers write straight into the public list and must call
 * notifyDataSetChanged themselves, since nothing here does it for them.
 */
package com.cs.discount.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.discount.holder.TransationGoodsHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the account-trading goods: one TransationGoodsHolder row per item of list.
 */
public class TransactionGoodsAdapter extends BaseAdapter {
	/**
	 * Public and mutable, so changing it without notifying leaves the view showing stale rows.
	 */
	public List<Object> list = new ArrayList<Object>();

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
	public View getView(int position, View convertView, ViewGroup parent) {
		TransationGoodsHolder holder;
		if (convertView == null) {
			holder = new TransationGoodsHolder();
		} else {
			// A recycled row must carry its TransationGoodsHolder as its tag.
			holder = (TransationGoodsHolder) convertView.getTag();
		}
		// Rows get no Activity, only the item and its position.
		holder.setData(list.get(position), position, null);
		return holder.getContentView();
	}
}
