/*
 * Lists PinglunBean entries through PinglunHolder rows. getView binds each holder to the entry at
 * its position with the activity, and setList swaps the backing list before calling
 * notifyDataSetChanged; entries are read back through getList, since getItem returns null.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.PinglunBean;
import com.cs.discount.holder.PinglunHolder;

import java.util.ArrayList;
import java.util.List;

public class GameDetListPinglunAdapter extends BaseAdapter {
	public List<PinglunBean> list = new ArrayList<PinglunBean>();
	private final Activity con;
	
	public GameDetListPinglunAdapter(Activity con) {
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
		PinglunHolder holder;
		if(convertView==null){
			holder=new PinglunHolder();
		}else{
			// The recycled view's tag must be a PinglunHolder for this cast.
			holder=(PinglunHolder)convertView.getTag();
		} 
		PinglunBean sq = list.get(position);
		holder.setData(sq,position,con);
		return holder.getContentView();
	}

	public void setList(List<PinglunBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public List<PinglunBean> getList() {
		return list;
	}
}
