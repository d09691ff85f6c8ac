/*
 * Fills a grid with at most four gifts from a HomeGiftBean, read through getData().getGift(). Each
 * gift is bound to a HomeGiftGridViewHolder with its position and the activity.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.HomeGiftBean;
import com.cs.discount.holder.HomeGiftGridViewHolder;

public class HomeGiftGridViewAdapter extends BaseAdapter{
	private HomeGiftBean giftBean;
	private Activity activity;
	
	public HomeGiftGridViewAdapter(Activity context){
		this.activity = context;
	}
	/**
	 * Must run before the grid asks for getCount, which reads giftBean without a null check; it
	 * also triggers the redraw.
	 */
	public void setData(HomeGiftBean giftBean){
		this.giftBean = giftBean;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		// Example: 3 gifts give 3 cells, and 6 gifts give 4.
		if(giftBean.getData().getGift().size() < 4){
			return giftBean.getData().getGift().size();
		}else{
			return 4;
		}
		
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
	public View getView(int position, View convertView, ViewGroup parent) {
		HomeGiftGridViewHolder holder;
		if(convertView==null){
			holder=new HomeGiftGridViewHolder();
		}else{
			holder=(HomeGiftGridViewHolder)convertView.getTag();
		}
		// position stays below 4, so only the first four gifts are ever bound.
		holder.setData(giftBean.getData().getGift().get(position), position, activity);
		return holder.getContentView();
		
	}

}
