/*
 * Shows up to four AppInfo rows and keeps each row's holder in step with download events. Every
 * holder built for a new row is kept in mHolders. While start has registered this adapter with the
 * shared DownloadManager, each state change is passed to all kept holders, and delete removes the
 * registration. State calls an() on the same set of holders.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.AppInfo;
import com.cs.discount.holder.HomeRankingHolder;
import com.cs.discount.manager.DownloadManager;
import com.cs.discount.manager.DownloadObserver;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class HomeRankingAdapter extends BaseAdapter implements DownloadObserver {


	private int mType;
	private Activity mActivity;
	private List<AppInfo> listData = new ArrayList<AppInfo>();
	/**
	 * Holders in creation order. Only rows built from a fresh view are added, so a recycled row's
	 * holder is not listed twice.
	 */
	private List<HomeRankingHolder> mHolders = new LinkedList<HomeRankingHolder>();

	public HomeRankingAdapter(Activity mActivity,  int mType ) {
		super();
		this.mActivity = mActivity;
		this.mType = mType;

	}




	public void  setListData( List<AppInfo > listData ){
		this.listData = listData;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Four rows at most, so 10 items give 4 rows and 2 items give 2.
		if (listData.size()<4){
			return listData.size();
		}else {
			return 4;
		}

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
		HomeRankingHolder holder = null;
		if (convertView == null) {
			holder = new HomeRankingHolder();
			mHolders.add(holder);
		} else {
			holder = (HomeRankingHolder) convertView.getTag();
		}
		holder.setData(listData.get(position),position,mActivity);
		return holder.getContentView();
	}

	@Override
	public void onDownloadStateChanged(DownloadManager manager, AppInfo info) {
		// Every kept holder receives the same AppInfo through Refresh, whichever row it is
		// showing.
		for (ListIterator<HomeRankingHolder> iterator = mHolders.listIterator(); iterator.hasNext();) {
			HomeRankingHolder ranking = iterator.next();
			ranking.Refresh(info);
		}
	}

	public void start(){
		DownloadManager.getInstance().addObserver(this);
	}

	public void delete(){
		DownloadManager.getInstance().deleteObserver(this);
	}

	public void State(){
		for(ListIterator<HomeRankingHolder> iterator = mHolders.listIterator();iterator.hasNext();){
			HomeRankingHolder ranking = iterator.next();
			ranking.an();

		}
	}
	
	
}
