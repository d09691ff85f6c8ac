/*
 * Backs the points-shop grid with a list that the caller replaces. getView reuses a recycled
 * cell's ShopHolder through the view tag, or makes a new holder, then binds the ShopBean at that
 * position and returns the holder's view.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.ShopBean;
import com.cs.discount.holder.ShopHolder;

import java.util.ArrayList;

/**
 * Grid adapter of the points shop: one ShopHolder cell per ShopBean.
 */
public class ShopAdapter extends BaseAdapter {
	/**
	 * Starts empty, so getCount is 0 until setList is called; passing null to setList would make
	 * getCount throw.
	 */
	private ArrayList<ShopBean> list = new ArrayList<ShopBean>();
	private final Activity con;

	public ShopAdapter(Activity activity) {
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
		// Ids are just positions, so they do not follow an item when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShopHolder holder;
		if (convertView == null) {
			holder = new ShopHolder();
		} else {
			// Relies on the holder being stored as the tag of its content view; any other tag
			// makes this cast throw.
			holder = (ShopHolder) convertView.getTag();
		}
		// The Activity passed to the constructor goes to every cell.
		holder.setData(list.get(position), position, con);
		return holder.getContentView();
	}

	public void setList(ArrayList<ShopBean> list) {
		// Keeps the caller's list by reference.
		this.list = list;
		// The grid redraws from the new list right away.
		notifyDataSetChanged();
	}

	public ArrayList<ShopBean> getList() {
		return list;
	}
}
