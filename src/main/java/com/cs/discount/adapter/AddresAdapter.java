/*
 * Backs a list of AddressBean rows. getView reuses or creates an AddressHolder, hands it the row's
 * bean, position, the activity and the Click flag, and returns the holder's view; setList replaces
 * the whole list and redraws.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.AddressBean;
import com.cs.discount.holder.AddressHolder;

import java.util.ArrayList;
import java.util.List;

public class AddresAdapter extends BaseAdapter {

	public List<AddressBean> list = new ArrayList<AddressBean>();
	private final Activity con;
	
	/**
	 * Fixed at construction and passed unchanged to every holder in getView.
	 */
	private boolean Click = false;
	
	public AddresAdapter(Activity con,boolean Click) {
		this.con = con;
		this.Click = Click;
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
		AddressHolder holder;
		if (convertView == null) {
			holder = new AddressHolder();
		} else {
			// A recycled row must carry its AddressHolder as its tag, since this cast relies on
			// it.
			holder = (AddressHolder) convertView.getTag();
		}
		AddressBean sq = list.get(position);
		holder.setData(sq,position,con,Click);
		return holder.getContentView();
	}

	/**
	 * Replaces the list reference rather than copying entries, so later changes to the passed list
	 * show up after the next redraw.
	 */
	public void setList(List<AddressBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public List<AddressBean> getList() {
		return list;
	}

}
