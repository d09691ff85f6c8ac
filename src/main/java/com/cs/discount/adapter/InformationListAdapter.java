/*
 * Lists InformationBean entries in a ListView, drawing each through an InformationHolder that is
 * given the entry, its position and the Activity. setList replaces the list object and triggers a
 * redraw, and getList returns that same object. The public list field can also be read or replaced
 * directly.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.InformationBean;
import com.cs.discount.holder.InformationHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明 : 新闻数据......适配器
 */
public class InformationListAdapter extends BaseAdapter {
	public List<InformationBean>list = new ArrayList<InformationBean>();
	private final Activity con;
	public InformationListAdapter(Activity con) {
		this.con = con;
	}

	@Override
	public int getCount() {
		// A null list, which setList accepts, shows as zero rows instead of failing on size().
		if(list==null){
			return 0;
		}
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
	public View getView(int position, View convertView, ViewGroup parent) {
		InformationHolder holder = null;
		if (convertView == null) {
			holder = new InformationHolder();
		} else {
			holder = (InformationHolder) convertView.getTag();
		}
		holder.setData(list.get(position), position, con);
		return holder.getContentView();
	}
	
    public void setList(List<InformationBean> list ) {
		this.list = list;
		notifyDataSetChanged();
	}
    
    public List<InformationBean>getList(){
    	return list;
    }

}
