/*
 * Lists AppInfo entries with MyGameHolder rows and relays download changes to them. getView
 * records each holder it creates in mHolders; once start registers the adapter with the
 * DownloadManager singleton, each onDownloadStateChanged hands the changed AppInfo to every
 * recorded holder. delete unregisters it, and State calls an() on every recorded holder.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.AppInfo;
import com.cs.discount.holder.MyGameHolder;
import com.cs.discount.manager.DownloadManager;
import com.cs.discount.manager.DownloadObserver;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class DownLoadListAdapter extends BaseAdapter implements DownloadObserver {
	/**
	 * Holders are only ever added, so this holds every holder created so far, whichever position
	 * each now shows.
	 */
	private List<MyGameHolder> mHolders  = new LinkedList<MyGameHolder>();
	private List<AppInfo> giftBeanList = new ArrayList<AppInfo>();
	private Activity context;
	
	public DownLoadListAdapter(Activity context) {
		this.context = context;
	}
	public void setData(List<AppInfo> giftBeanList){
		this.giftBeanList = giftBeanList;
	}
	
	@Override
	public int getCount() {
		return giftBeanList.size();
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
		MyGameHolder holder;
		if(convertView==null){
			holder=new MyGameHolder();
			// Only new holders are recorded; a recycled view's holder is already in the list.
			mHolders.add(holder);
		}else{
			holder=(MyGameHolder)convertView.getTag();
		}
		holder.setData(giftBeanList.get(position), position, context);
		return holder.getContentView();
	}
	
	@Override
	public void onDownloadStateChanged(DownloadManager manager, AppInfo info) {
		ListIterator<MyGameHolder> iterator = mHolders.listIterator();
		// The adapter does no matching by entry; every holder gets the same info.
		while (iterator.hasNext()) {
			MyGameHolder holder = iterator.next();
		    Log.e("Adapter里是否调用了Holder的刷新", "true");
			holder.Refresh(info);
		}
	}
	/**
	 * Needed before onDownloadStateChanged is called at all; pair it with delete so the manager
	 * stops calling this adapter.
	 */
	public void start(){
		DownloadManager.getInstance().addObserver(this);
	}
	public void delete(){
		DownloadManager.getInstance().deleteObserver(this);
	}
	public void State(){
		ListIterator<MyGameHolder> iterator = mHolders.listIterator();
		while (iterator.hasNext()) {
			MyGameHolder holder = iterator.next();
			holder.an();
		}
	}
	
	public void setList(List<AppInfo> list) {
		this.giftBeanList = list;
		notifyDataSetChanged();
	}
	public List<AppInfo> getList() {
		return giftBeanList;
	}
}
