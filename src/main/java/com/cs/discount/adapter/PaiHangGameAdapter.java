/*
 * Lists ranked AppInfo entries from the fourth one onward and relays download updates to their
 * rows. Each newly created PaihangHolder is kept in mHolders. A DownloadManager notification calls
 * Refresh(app) on every kept holder, and State calls an() on each of them. start and delete add
 * and remove this adapter as an observer of the DownloadManager singleton, so notifications arrive
 * only between those calls.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.AppInfo;
import com.cs.discount.holder.PaihangHolder;
import com.cs.discount.manager.DownloadManager;
import com.cs.discount.manager.DownloadObserver;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class PaiHangGameAdapter extends BaseAdapter implements DownloadObserver {
	
	private Activity context;
	  /**
	   * Grows by one per newly created row and nothing here removes entries, so it holds every
	   * holder made, including ones off screen.
	   */
	  private List<PaihangHolder> mHolders = new LinkedList<PaihangHolder>();

	private List<AppInfo> giftBeanList= new ArrayList<AppInfo>();
	public PaiHangGameAdapter(Activity localActivity) {
		this.context = localActivity;
	}
	/**
	 * Unlike setList, this neither notifies the view nor calls State; the caller must trigger a
	 * redraw.
	 */
	public void setData(List<AppInfo> giftBeanList2) {
		this.giftBeanList = giftBeanList2;
	}
	// the first three entries are shown elsewhere, so the list skips them
	public int getCount() {
		// Offset example: with 10 entries the count is 7 and row 0 shows entry 3; with 3 or fewer
		// entries the count is 0 instead of negative.
		if(giftBeanList.size()<=3){
			return 0;
		}
		return this.giftBeanList.size()-3;
	}

	public Object getItem(int position) {
		return giftBeanList.get(position+3);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final PaihangHolder mPaihangHolder;

		if (convertView==null) {
			mPaihangHolder = new PaihangHolder();
			// Only new rows add a holder; a recycled row reuses one already in mHolders.
			mHolders.add(mPaihangHolder);
		}else{
			mPaihangHolder = (PaihangHolder) convertView.getTag();
		}
		// Same +3 offset as getItem; the holder is given the row index, not the list index.
		mPaihangHolder.setData(giftBeanList.get(position+3), position,context);
		
		return mPaihangHolder.getContentView();
	}

	@Override
	public void onDownloadStateChanged(DownloadManager manager, AppInfo app) {

		// Each holder receives the same app, whichever row it currently shows.
		for (ListIterator<PaihangHolder> iterator = mHolders.listIterator(); iterator
				.hasNext();) {
			PaihangHolder PaihangHolder = iterator.next();
			PaihangHolder.Refresh(app);
		}

	}

	
	/**
	 * Redraws first, then calls State so existing holders also run an().
	 */
	public void setList(List<AppInfo> giftBeanList2) {
		this.giftBeanList = giftBeanList2;
		notifyDataSetChanged();
		State();
	}

	public List<AppInfo> getList() {
		return giftBeanList;
	}

	public void start() {
		DownloadManager.getInstance().addObserver(this);
	}

	public void delete() {
		DownloadManager.getInstance().deleteObserver(this);
	}

	public void State() {
		for (ListIterator<PaihangHolder> iterator = mHolders.listIterator(); iterator.hasNext();) {
			PaihangHolder PaihangHolder = iterator.next();
			PaihangHolder.an();
		}
	}

}
