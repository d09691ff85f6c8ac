/*
 * Binds XFJLBean items to rows built by XFJLholder. A holder is created for a new row or taken
 * from the recycled view's tag. It is given the item, its position and the activity, and its
 * content view is returned. getItem returns the bean and getItemId the position.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.XFJLBean;
import com.cs.discount.holder.XFJLholder;

import java.util.ArrayList;
import java.util.List;

public class MyXFJLListAdapter extends BaseAdapter {

	public ArrayList<XFJLBean> list = new ArrayList<XFJLBean>();
	private final Activity con;

	public MyXFJLListAdapter(Activity activity) {
		this.con = activity;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		XFJLholder mXFJLholder;
		if (convertView == null) {
			mXFJLholder = new XFJLholder();
		} else {
			// The recycled row's tag is expected to be the holder that built it.
			mXFJLholder = (XFJLholder) convertView.getTag();
		}

		mXFJLholder.setData(this.list.get(position), position, con);

		return mXFJLholder.getContentView();
	}

	/**
	 * Takes an ArrayList to match the field's type, stores that reference without copying, and
	 * redraws.
	 */
	public void setList(ArrayList<XFJLBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public List<XFJLBean> getList() {
		return list;
	}
}
