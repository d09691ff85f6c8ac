/*
 * Shows GiftInfo entries with DanGiftHolder rows. getItem always returns null and getItemId always
 * 0, so callers read entries through getList; setList swaps the list and redraws it.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.GiftInfo;
import com.cs.discount.holder.DanGiftHolder;

import java.util.ArrayList;
import java.util.List;

public class DanListGiftAdapter extends BaseAdapter {
	public List<GiftInfo> list = new ArrayList<GiftInfo>();
	private final Activity con;
	
	public DanListGiftAdapter(Activity con) {
		this.con = con;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		DanGiftHolder holder;
		if(convertView==null){
			holder=new DanGiftHolder();
		}else{
			// A recycled row is expected to hold its DanGiftHolder as its tag.
			holder=(DanGiftHolder)convertView.getTag();
		} 
		GiftInfo sq = list.get(position);
		holder.setData(sq,position,con);
		return holder.getContentView();
	}

	/**
	 * The passed list is kept by reference, not copied.
	 */
	public void setList(List<GiftInfo> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public List<GiftInfo> getList() {
		return list;
	}
}
