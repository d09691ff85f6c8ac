/*
 * Feeds BangbiBean rows to a list view. For each position getView takes the recycled BangBiHolder
 * from the row's tag or makes a new one, binds the bean, position and activity, and returns the
 * holder's view; setList swaps the whole backing list and redraws.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.BangbiBean;
import com.cs.discount.holder.BangBiHolder;

import java.util.ArrayList;
import java.util.List;

public class BangBiAdapter extends BaseAdapter {
	public List<BangbiBean> list = new ArrayList<BangbiBean>();
	private final Activity con;
	public BangBiAdapter(Activity con) {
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
		BangBiHolder holder;
		if(convertView==null){
			holder=new BangBiHolder();
		}else{
			// Works only when recycled views carry a BangBiHolder as their tag.
			holder=(BangBiHolder)convertView.getTag();
		} 
		BangbiBean sq = list.get(position);
		holder.setData(sq,position,con);
		return holder.getContentView();
	}
	public void setList(List<BangbiBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}
	public List<BangbiBean> getList() {
		return list;
	}
}
