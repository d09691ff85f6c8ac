/*
 * Shows at most four AppInfo entries with HomeGameHolder rows and forwards download changes to
 * those holders. getView records every new holder; after start registers with the DownloadManager
 * singleton, each onDownloadStateChanged passes the info to all recorded holders until delete
 * unregisters the adapter. State calls an() on each of them.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.AppInfo;
import com.cs.discount.holder.HomeGameHolder;
import com.cs.discount.manager.DownloadManager;
import com.cs.discount.manager.DownloadObserver;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class HomeGameAdapter extends BaseAdapter implements DownloadObserver {

	private List<HomeGameHolder> mHolders  = new LinkedList<HomeGameHolder>();
	/**
	 * Stays null until setData; getCount treats null as empty.
	 */
	private List<AppInfo> giftBeanList ;
	private Activity context;
	
	public HomeGameAdapter(Activity context) {
		this.context = context;
	}
	
	/**
	 * Does not call notifyDataSetChanged, so set data before attaching or notify afterwards.
	 */
	public void setData(List<AppInfo> giftBeanList){
		this.giftBeanList = giftBeanList;
	}
	@Override
	public int getCount() {
		// Example: 7 entries give 4 rows, 2 entries give 2, and no list gives 0.
		if(giftBeanList == null){
			return 0;
		}else{
			if(giftBeanList.size() > 4){
				return 4;
			}else{
				return giftBeanList.size();
			}
		}
	}
	
	@Override
	public Object getItem(int position) {
		return giftBeanList.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HomeGameHolder holder;
		if(convertView==null){
			holder=new HomeGameHolder();
			// Holders are recorded only when created, and never removed.
			mHolders.add(holder);
		}else{
			holder=(HomeGameHolder)convertView.getTag();
		}
		holder.setData(giftBeanList.get(position), position, context);
		return holder.getContentView();
		
	}

	@Override
	public void onDownloadStateChanged(DownloadManager manager, AppInfo info) {
		ListIterator<HomeGameHolder> iterator = mHolders.listIterator();
		while (iterator.hasNext()) {
			HomeGameHolder holder = iterator.next();
			holder.Refresh(info);
		}
	}
	/**
	 * Until this runs, onDownloadStateChanged is not called; delete undoes it.
	 */
	public void start(){
		DownloadManager.getInstance().addObserver(this);
	}
	public void delete(){
		DownloadManager.getInstance().deleteObserver(this);
	}
	public void State(){
		ListIterator<HomeGameHolder> iterator = mHolders.listIterator();
		while (iterator.hasNext()) {
			HomeGameHolder holder = iterator.next();
			holder.an();
		}
	}
	
}
