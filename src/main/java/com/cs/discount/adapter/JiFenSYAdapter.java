/*
 * Shows each JiFenBean in a ListView through a JiFenSYHandler, the same row holder that
 * MyDHJLListAdapter uses. The holder gets the entry, its position and the Activity, and returns
 * the row view. setList replaces the list and redraws.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.JiFenBean;
import com.cs.discount.holder.JiFenSYHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明: 积分VIP的兑换记录适配器
 *
 */
public class JiFenSYAdapter extends BaseAdapter {
	public List<JiFenBean>list = new ArrayList<JiFenBean>();
	private final Activity con;
	public JiFenSYAdapter(Activity con) {
		this.con = con;
	}

	@Override
	public int getCount() {
		// The count is the list size taken directly, so the list must not be null.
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
		JiFenSYHandler holder = null;
		if (convertView == null) {
			holder = new JiFenSYHandler();
		} else {
			// A reused row is expected to carry its JiFenSYHandler as its tag.
			holder = (JiFenSYHandler) convertView.getTag();
		}
		holder.setData(list.get(position), position, con);
		return holder.getContentView();
	}
	
    public void setList(List<JiFenBean> list ) {
		this.list = list;
		notifyDataSetChanged();
	}
    
    public List<JiFenBean>getList(){
    	return list;
    }

}
