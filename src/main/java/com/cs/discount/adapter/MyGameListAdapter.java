/*
 * Shows AppInfo entries in a ListView, drawing each row with a MyGameHolder that is given the
 * entry, its position and the Activity. setList replaces the list and redraws. getList returns
 * that same list, which callers may also reach through the public field.
 */
package com.cs.discount.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cs.bean.AppInfo;
import com.cs.discount.holder.MyGameHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的游戏..适配器
 */
public class MyGameListAdapter extends BaseAdapter {
    public List<AppInfo> list = new ArrayList<AppInfo>();
    private final Activity con;

    public MyGameListAdapter(Activity con) {
        this.con = con;
    }

    @Override
    public int getCount() {
        // The list is sized directly, so it must not be null when the ListView asks.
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
        MyGameHolder holder = null;
        if (convertView == null) {
            holder = new MyGameHolder();
        } else {
            // A reused row is expected to carry its MyGameHolder as its tag for this cast to
            // succeed.
            holder = (MyGameHolder) convertView.getTag();
        }
        holder.setData(list.get(position), position, con);
        return holder.getContentView();
    }

    public void setList(List<AppInfo> list ) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<AppInfo>getList(){
        return list;
    }

}
