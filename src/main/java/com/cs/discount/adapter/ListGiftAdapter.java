/*
 * Lists GiftInfo entries with one GiftHolder per row, passing each holder the entry, its position
 * and the Activity and returning the holder's view. setList replaces the backing list and redraws.
 * getList and the public field expose that same list object.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.GiftInfo;
import com.cs.discount.holder.GiftHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明 : VIP礼包的适配器
 */
public class ListGiftAdapter extends BaseAdapter {
	public List<GiftInfo>list = new ArrayList<GiftInfo>();
	private final Activity con;
	public ListGiftAdapter(Activity con) {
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
		GiftHolder holder = null;
		if (convertView == null) {
			holder = new GiftHolder();
		} else {
			// A reused row view is expected to carry its GiftHolder as its tag.
			holder = (GiftHolder) convertView.getTag();
		}
		holder.setData(list.get(position), position, con);
		return holder.getContentView();
	}
	
    public void setList(List<GiftInfo> list ) {
		this.list = list;
		notifyDataSetChanged();
	}
    
    public List<GiftInfo>getList(){
    	return list;
    }

}
