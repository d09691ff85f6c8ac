/*
 * Lists StartFuBean entries with GameDetQufuHolder rows. getView reuses the holder stored in a
 * recycled row's tag or makes one, binds it to the bean at that position and the activity, and
 * returns its view; setList replaces the list and redraws.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.StartFuBean;
import com.cs.discount.holder.GameDetQufuHolder;

import java.util.ArrayList;
import java.util.List;

public class GameDetListQufuAdapter extends BaseAdapter {
	public List<StartFuBean> list = new ArrayList<StartFuBean>();
	private final Activity con;
	
	public GameDetListQufuAdapter(Activity con) {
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
		GameDetQufuHolder holder;
		if(convertView==null){
			holder=new GameDetQufuHolder();
		}else{
			// Relies on each recycled row holding a GameDetQufuHolder as tag.
			holder=(GameDetQufuHolder)convertView.getTag();
		} 
		StartFuBean sq = list.get(position);
		holder.setData(sq, position,con);
		return holder.getContentView();
	}

	/**
	 * Keeps the passed list itself; getList returns that same reference.
	 */
	public void setList(List<StartFuBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public List<StartFuBean> getList() {
		return list;
	}
}
