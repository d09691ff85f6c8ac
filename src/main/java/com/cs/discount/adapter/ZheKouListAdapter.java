/*
 * A ListView adapter that shows a list of AppInfo entries, with one DiscountHolder behind each row
 * view, and redraws when setList swaps in a new list.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.AppInfo;
import com.cs.discount.holder.DiscountHolder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ZheKouListAdapter extends BaseAdapter {
    /**
     * Public, and replaced as a whole by setList; getCount and getView read it with no null check,
     * so it must never be null.
     */
    public List<AppInfo> list = new ArrayList<AppInfo>();
    private final Activity con;
    private List<DiscountHolder> mHolders = new LinkedList<DiscountHolder>();


    public ZheKouListAdapter(Activity con) {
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
        DiscountHolder mHolder = null;

        // A new holder is created only when the list offers no recycled view; otherwise the holder
        // is read back from the recycled view's tag, so each content view must carry its holder as
        // its tag.
        if (convertView == null) {
            mHolder = new DiscountHolder();
            mHolders.add(mHolder);
        } else
            mHolder = (DiscountHolder) convertView.getTag();
        // The item, its position and the activity are passed on every bind, including when a view
        // is reused.
        mHolder.setData(list.get(position), position, con);
        return mHolder.getContentView();
    }

    public void setList(List<AppInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<AppInfo> getList() {
        return list;
    }

}
