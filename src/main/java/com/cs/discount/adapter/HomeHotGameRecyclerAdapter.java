/*
 * Drives a RecyclerView of hot games that ends in a "more" cell. setData appends a blank AppInfo
 * to mark the end, getItemViewType picks the more layout for the last entry or position 7, and
 * getItemCount shows at most eight cells.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cs.bean.AppInfo;
import com.cs.discount.R;
import com.cs.discount.holder.HomeTopHotGameHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeHotGameRecyclerAdapter extends RecyclerView.Adapter<HomeTopHotGameHolder> {
	private List<AppInfo> listData = new ArrayList<>();
	private Activity activity;
	private boolean isLast;

	public HomeHotGameRecyclerAdapter(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Appends to the caller's list, so calling again with the same list adds another blank entry.
	 */
	public void setData(List<AppInfo> listData ){
		// placeholder entry shown as the trailing "more" item
		listData.add(new AppInfo());
		this.listData = listData;
		notifyDataSetChanged();
	}
	@Override
	public HomeTopHotGameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;
		// isLast follows the view type and is handed to the new holder, so type 1 holders are
		// built with the more layout.
		if (viewType ==0){
			 isLast = false;
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_hotgame, parent, false);
		}else {
			 isLast = true;
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_hotgame_more, parent, false);
		}

		HomeTopHotGameHolder myViewHolder = new HomeTopHotGameHolder(activity,view,isLast);
		return myViewHolder;
	}

	@Override
	public void onBindViewHolder(HomeTopHotGameHolder holder, int position) {
		// Both view types bind through setData; for the last cell the entry is the blank
		// placeholder.
		holder.setData(listData.get(position),position,activity);
	}

	@Override
	public int getItemViewType(int position) {
		// Example: 5 games become 6 entries, and position 5 gets the more layout. With 10 games
		// there are 11 entries and the count stops at 8, so position 7, which holds a real game,
		// gets the more layout.
		if (position == listData.size()-1 || position == 7){
			return 1;
		}
		return 0;
	}

	@Override
	public int getItemCount() {
		if (listData.size() < 8){
			return listData.size();
		}
		return 8;
	}
}
