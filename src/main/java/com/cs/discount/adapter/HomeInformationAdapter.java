/*
 * Shows at most five entries taken from the bean's nested getData().getData() list. setData swaps
 * the bean and asks the list to redraw. getView reuses one HomeInformationHolder per row, gives it
 * the display type passed to the constructor and then the row's entry, and returns the holder's
 * view.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.HomeInformationBean;
import com.cs.discount.holder.HomeInformationHolder;

public class HomeInformationAdapter extends BaseAdapter{


	private int mType;
	private HomeInformationBean informationBean;
	private Activity mActivity;



	public HomeInformationAdapter( Activity mActivity,  int mType ) {
		super();
		this.mType = mType;
		this.mActivity = mActivity;
	}




	public void  setData( HomeInformationBean informationBean ){
		this.informationBean = informationBean;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Caps the rows at five, so a list of 3 gives 3 rows and a list of 8 gives 5. The bean is
		// read directly here, so setData is expected to have been called before the list asks for
		// a count.
		if (informationBean.getData().getData().size()<5){
			return informationBean.getData().getData().size();
		}else {
			return 5;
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
		HomeInformationHolder holder = null;
		if (convertView == null) {
			holder = new HomeInformationHolder();
		} else {
			// A recycled row is expected to carry its HomeInformationHolder as its tag.
			holder = (HomeInformationHolder) convertView.getTag();
		}
		holder.setType(mType);
		holder.setData(informationBean.getData().getData().get(position),position,mActivity);
		return holder.getContentView();
	}


	
	
}
