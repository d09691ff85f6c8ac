/*
 * Caches child views per row: get keeps a SparseArray of id to view in the row's tag, so
 * findViewById runs once per id per row, and the row's tag must be null or such an array.
 */
package com.cs.discount.adapter;

import android.util.SparseArray;
import android.view.View;

public class BaseViewHolder {
	public static <T extends View> T get(View view, int id) {
		SparseArray<View>  viewHolder = (SparseArray<View>) view.getTag();
		if(viewHolder == null){
			viewHolder = new SparseArray<>();
			view.setTag(viewHolder);
		}
		View childView = viewHolder.get(id);
		if(childView == null){
			childView =  view.findViewById(id);
			viewHolder.put(id,childView);
		}
		return (T)childView;
	}
}
