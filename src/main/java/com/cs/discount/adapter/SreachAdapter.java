/*
 * Shows search results as HomeGameHolder rows and relays download updates to them. Each newly
 * created holder is kept in mHolders. onDownloadStateChanged calls Refresh(app) on all kept
 * holders, and State calls an() on all of them. start and delete add and remove this adapter as a
 * DownloadManager observer, and updates reach the rows only between those calls.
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

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class SreachAdapter extends BaseAdapter implements DownloadObserver {

	private final Activity act;
	  /**
	   * Grows with every newly created row and nothing here removes entries, so it includes
	   * holders whose rows are off screen.
	   */
	  private List<HomeGameHolder> mHolders = new LinkedList<HomeGameHolder>();

	private List<AppInfo> gamelist= new ArrayList<AppInfo>();

	public SreachAdapter(Activity localActivity) {
		this.act = localActivity;
	}

	public int getCount() {
		return gamelist.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final HomeGameHolder HomeGameHolder;

		if (convertView==null) {
			HomeGameHolder = new HomeGameHolder();
			// Only new rows are recorded; recycled rows reuse a holder already in the list.
			mHolders.add(HomeGameHolder);
		}else{
			HomeGameHolder = (HomeGameHolder) convertView.getTag();
		}

		HomeGameHolder.setData(gamelist.get(position), position,act);

		return HomeGameHolder.getContentView();
	}

	/**
	 * Redraws only; unlike the other download-aware adapters here it does not call State, so
	 * holders run an() only when a caller invokes State.
	 */
	public void setList(List<AppInfo> gamelist) {
		this.gamelist = gamelist;
		notifyDataSetChanged();
	}
	public List<AppInfo> getList() {
		return gamelist;
	}
	@Override
	public void onDownloadStateChanged(DownloadManager manager, AppInfo app) {
		// Every kept holder receives the same app, regardless of the row it currently shows.
		for (ListIterator<HomeGameHolder> iterator = mHolders.listIterator(); iterator
				.hasNext();) {
			HomeGameHolder HomeGameHolder = iterator.next();
			HomeGameHolder.Refresh(app);
		}
	}
	
	/**
	 * Registers with the DownloadManager singleton; must be matched by delete to stop the
	 * callbacks.
	 */
	public void start() {
		DownloadManager.getInstance().addObserver(this);
	}

	public void delete() {
		DownloadManager.getInstance().deleteObserver(this);
	}
	
	public void State() {
		for (ListIterator<HomeGameHolder> iterator = mHolders.listIterator(); iterator.hasNext();) {
			HomeGameHolder HomeGameHolder = iterator.next();
			HomeGameHolder.an();
		}
	}
	
}
