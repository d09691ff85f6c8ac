/*
 * Lists GameFenleiBean entries through GameFenHolder rows. getView binds each holder to the bean
 * at its position with the activity and returns its view, while setList replaces the backing list
 * and calls notifyDataSetChanged so the list redraws.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.GameFenleiBean;
import com.cs.discount.holder.GameFenHolder;

import java.util.ArrayList;
import java.util.List;

public class ClassificationAdapter extends BaseAdapter {
	public List<GameFenleiBean> list = new ArrayList<GameFenleiBean>();
	private final Activity con;
	public ClassificationAdapter(Activity con) {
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
		GameFenHolder holder;
		if(convertView==null){
			holder=new GameFenHolder();
		}else{
			// The recycled row's tag has to be a GameFenHolder for this cast to succeed.
			holder=(GameFenHolder)convertView.getTag();
		} 
		// Indexes straight into list, so position must lie below getCount, which returns
		// list.size().
		GameFenleiBean sq = list.get(position);
		holder.setData(sq,position,con);
		return holder.getContentView();
	}
	public void setList(List<GameFenleiBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}
	public List<GameFenleiBean> getList() {
		return list;
	}
}
