/*
 * Shows each JiFenBean in a ListView through a JiFenHQHandler, which is given the entry, its
 * position and the Activity and supplies the row view. setList swaps in a new list and redraws,
 * and getList returns it.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.JiFenBean;
import com.cs.discount.holder.JiFenHQHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明: 积分VIP的积分获取适配器
 *
 */
public class JiFenHQAdapter extends BaseAdapter {
	public List<JiFenBean>list = new ArrayList<JiFenBean>();
	private final Activity con;
	public JiFenHQAdapter(Activity con) {
		this.con = con;
	}

	@Override
	public int getCount() {
		// The count is the list size with no null check, so setList must be given a non-null list.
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
		JiFenHQHandler holder = null;
		if (convertView == null) {
			holder = new JiFenHQHandler();
		} else {
			// A reused row must carry its JiFenHQHandler as its tag for this cast.
			holder = (JiFenHQHandler) convertView.getTag();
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
