/*
 * Shows AppInfo entries through DiscountHolder rows, binding each holder to the entry at its
 * position with the activity. getItem returns the entry itself and getItemId returns the position.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.AppInfo;
import com.cs.discount.holder.DiscountHolder;

import java.util.ArrayList;
import java.util.List;

public class DiscountListAdapter extends BaseAdapter {
	private List<AppInfo> giftBeanList = new ArrayList<>();
	private Activity context;

	public DiscountListAdapter(Activity context){
		this.context = context;
	}
	/**
	 * Swaps the backing list without calling notifyDataSetChanged, so it fits setting data before
	 * the adapter is attached; setList replaces and redraws.
	 */
	public void setData(List<AppInfo> giftBeanList){
		this.giftBeanList = giftBeanList;
	}
	@Override
	public int getCount() {
		return giftBeanList.size();
	}

	@Override
	public Object getItem(int position) {
		return giftBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DiscountHolder holder;
		if(convertView==null){
			holder=new DiscountHolder();
		}else{
			// The recycled row must carry a DiscountHolder as its tag.
			holder=(DiscountHolder)convertView.getTag();
		}
		holder.setData(giftBeanList.get(position), position, context);
		return holder.getContentView();
		
	}
	public void setList(List<AppInfo> list) {
		this.giftBeanList = list;
		notifyDataSetChanged();
	}

	public List<AppInfo> getList() {
		return giftBeanList;
	}

}
