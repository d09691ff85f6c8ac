/*
 * Backs a fixed grid of ten menu entries. Position i pairs the label img_text[i] with the drawable
 * imgs[i]. getView inflates grid_item only when no view is recycled and fetches its text and image
 * views through BaseViewHolder.get.
 */
package com.cs.discount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cs.discount.R;

public class MyGridAdapter extends BaseAdapter{
	
	/**
	 * Entries must stay index-aligned with imgs; getCount uses this array's length, so a label
	 * without a matching drawable makes getView throw for that position.
	 */
	public String[] img_text =
	{ "绑币管理", "账户充值", "我的积分", "我的游戏", "我的收藏", "我的礼包", "我的评论", "我的邀请", "兑换记录", "消费记录" };
	public int[] imgs =
	{ R.drawable.me_bangbi, R.drawable.my_pay, R.drawable.my_jf,
			R.drawable.mygame, R.drawable.my_shoucang, R.drawable.my_gift,
			R.drawable.me_pinglun, R.drawable.me_yaoqing,
			R.drawable.me_dhjl ,R.drawable.icon_xiaofei};
	private Context context;

	public MyGridAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return img_text.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.grid_item, parent, false);
		}

		TextView tv = BaseViewHolder.get(convertView, R.id.textView1);
		ImageView im = BaseViewHolder.get(convertView, R.id.imageView1);

		// The icon is set as the background, so it is scaled to the view's bounds rather than
		// drawn as the image source.
		im.setBackgroundResource(imgs[position]);
		tv.setText(img_text[position]);

		return convertView;
	}

}
