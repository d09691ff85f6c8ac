/*
 * Binds AppInfo entries to StartJJkfHolder rows and keeps those rows in step with download state.
 * Each newly created holder is kept in mHolders. A DownloadManager notification calls Refresh(app)
 * on all kept holders. setList redraws and then calls State, which runs an() on each holder. start
 * and delete add and remove this adapter as an observer of the DownloadManager singleton.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.AppInfo;
import com.cs.discount.holder.StartJJkfHolder;
import com.cs.discount.manager.DownloadManager;
import com.cs.discount.manager.DownloadObserver;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class StartServerAdapter extends BaseAdapter implements DownloadObserver {

	private final Activity con;
	  /**
	   * Grows by one per newly created row and nothing here removes entries, so off-screen holders
	   * are kept and still receive updates.
	   */
	  private List<StartJJkfHolder> mHolders = new LinkedList<StartJJkfHolder>();

	public List<AppInfo> list = new ArrayList<AppInfo>();

	public StartServerAdapter(Activity paramActivity) {
		this.con = paramActivity;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return this.list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		StartJJkfHolder mStartJJkfHolder;

		if (convertView==null) {
			mStartJJkfHolder = new StartJJkfHolder();
			// Only new rows are recorded; a recycled row reuses the holder from its tag.
			mHolders.add(mStartJJkfHolder);
		}else{
			mStartJJkfHolder = (StartJJkfHolder) convertView.getTag();
		}

		mStartJJkfHolder.setData(this.list.get(position), position,con);

		return mStartJJkfHolder.getContentView();
	}

	/**
	 * Order matters: the redraw rebinds visible rows, then State makes every kept holder run an().
	 */
	public void setList(List<AppInfo> list2) {
		this.list = list2;
		notifyDataSetChanged();
		State();
	}

	public List<AppInfo> getList() {
		return list;
	}

	@Override
	public void onDownloadStateChanged(DownloadManager manager, AppInfo app) {
		// Each kept holder receives the same app, whichever entry it is bound to.
		for (ListIterator<StartJJkfHolder> iterator = mHolders.listIterator(); iterator
				.hasNext();) {
			StartJJkfHolder StartJJkfHolder = iterator.next();
			StartJJkfHolder.Refresh(app);
		}
	}
	
	/**
	 * Registers with the DownloadManager singleton; delete removes it again.
	 */
	public void start() {
		DownloadManager.getInstance().addObserver(this);
	}

	public void delete() {
		DownloadManager.getInstance().deleteObserver(this);
	}
	
	public void State() {
		for (ListIterator<StartJJkfHolder> iterator = mHolders.listIterator(); iterator.hasNext();) {
			StartJJkfHolder HomeGameHolder = iterator.next();
			HomeGameHolder.an();
		}
	}
	
}
