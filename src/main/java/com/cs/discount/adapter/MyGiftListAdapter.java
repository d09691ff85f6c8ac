/*
 * Shows the user's GiftInfo records as swipeable rows and deletes a record on the server when its
 * row's delete area is tapped. getView wraps each inflated row in a SwipeItemView. The view's
 * slide listener collapses the previously opened row when another one slides. getView then fills
 * the holder's views and wires the copy and delete clicks. removeCheckedItem posts the delete
 * request. Its own handler recomputes the item's index into deletePosition and forwards the
 * response to mhandler. On code 200, mhandler removes that index from list, passes list to
 * con.genxin and redraws.
 */
package com.cs.discount.adapter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cs.Tools.ErrorCodeUtils;
import com.cs.Tools.Utils;
import com.cs.bean.GiftInfo;
import com.cs.discount.R;
import com.cs.discount.activity.four.MyGiftActivity;
import com.cs.discount.view.CustomSwipeListView;
import com.cs.discount.view.SwipeItemView;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

public class MyGiftListAdapter extends BaseAdapter {

	/**
	 * setList replaces this reference, and mhandler removes entries from the same object, so a
	 * caller holding it from getList sees those removals.
	 */
	public List<GiftInfo> list = new ArrayList<GiftInfo>();
	private final MyGiftActivity con;
	/**
	 * The row that last reported status 2; it is collapsed when a different row starts sliding.
	 */
	private SwipeItemView mLastSlideViewWithStatusOn;

	public MyGiftListAdapter(MyGiftActivity mGiftActivity) {
		this.con = mGiftActivity;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled convertView is one this method returned earlier, which is always a
		// SwipeItemView, so the cast holds; when convertView is null this is null and is replaced
		// in the branch below.
		SwipeItemView view = (SwipeItemView) convertView;
		ViewHolder viewHolder;
		if (convertView == null) {
			// Inflated with the application context from x.app() and no parent; the SwipeItemView
			// built next becomes the row itself.
			View contentView = LayoutInflater.from(x.app()).inflate(R.layout.holder_mygift, null);
			SwipeItemView swipe = new SwipeItemView(x.app());
			swipe.setContentView(contentView);
			// The holder finds its child views through the SwipeItemView, which now contains the
			// inflated content.
			viewHolder = new ViewHolder(swipe);
			swipe.setOnSlideListener(new SwipeItemView.OnSlideListener() {

				@Override
				public void onSlide(View view, int status) {
					// Collapse only a different row, so sliding the already-open row again does
					// not shrink it.
					if (mLastSlideViewWithStatusOn != null
							&& mLastSlideViewWithStatusOn != view) {
						mLastSlideViewWithStatusOn.shrink();
					}

					// status 2: the item has slid open
					if (status == 2) {
						mLastSlideViewWithStatusOn = (SwipeItemView) view;
					}
				}
			});
			// The tag carries the holder so a recycled row skips the view lookups in the else
			// branch.
			swipe.setTag(viewHolder);
			view = swipe;
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		final GiftInfo item = list.get(position);

		// mFocusedItemView is read through the class, so it is shared by every
		// CustomSwipeListView; binding any row collapses it.
		if (CustomSwipeListView.mFocusedItemView != null) {
			CustomSwipeListView.mFocusedItemView.shrink();
		}
		MCUtils.fillImage(viewHolder.home_game_icon, item.icon);
		
		String game_name = Utils.getJieQu(item.game_name);
		
		viewHolder.gift_name.setText("《"+game_name+"》"+item.giftbag_name);

		String getStartTime = MCUtils.getDataYMD(item.start_time);
		String getEndTime = MCUtils.getDataYMD(item.end_time);

		// The validity line is written only when both dates format to non-empty text; otherwise
		// gitf_time is left unchanged.
		if(!TextUtils.isEmpty(getStartTime) && !TextUtils.isEmpty(getEndTime)){
			// An end_time of "0" is shown with a never-expiring label instead of a formatted end
			// date.
			if("0".equals(item.end_time)){
				viewHolder.gitf_time.setText("有效期："+getStartTime+" — " + "永久有效");
			}else{
				
				viewHolder.gitf_time.setText("有效期："
						+getStartTime+" — " 
						+ getEndTime );
			}
		}

		viewHolder.jihuoma.setText(item.jihuoma);
		// A new listener is set on every bind so the copy uses this row's item; the id switch only
		// ever sees fuzhi, the view it is attached to.
		viewHolder.fuzhi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				switch (view.getId()) {
				case R.id.fuzhi:
					Utils.copy(item.jihuoma);
					break;

				default:
					break;
				}
			}
		});

		viewHolder.deleteHolder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Bound position recorded at click time; requestHandler overwrites it with the
				// item's current index when the response arrives.
				deletePosition = position;
				removeCheckedItem(position, Utils.getIMEI(x.app()), item);
			}
		});

		return view;
	}
	
	/**
	 * Index removed on a successful delete. It is recomputed with indexOf before mhandler runs, so
	 * it is -1 when the item is no longer in list.
	 */
	private int deletePosition;
	
	/**
	 * Handles delete results. what 1 carries the response body in msg.obj, and what 2 signals a
	 * network failure. requestHandler calls handleMessage directly, so this runs on
	 * requestHandler's dispatch.
	 */
	@SuppressLint("HandlerLeak")
	Handler mhandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				Log.e("删除已领取礼包结果", msg.obj.toString());

				try {
					JSONObject json = new JSONObject(msg.obj.toString());
					int code = json.getInt("code");

					// Looked up for every code, but shown only when the code is not 200.
					String errorCode = ErrorCodeUtils.getErrorCode(code);
					if (code==200) {
						ToastUtil.showToast("删除成功");
						// Skips the removal when indexOf returned -1, for example after setList
						// swapped in a list without this item; remove(int) removes by index.
						if (deletePosition >= 0) {
							list.remove(deletePosition);
						}
						con.genxin(list);
						notifyDataSetChanged();
					}else{
						ToastUtil.showToast(errorCode);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					Log.e("解析删除礼包异常", e.toString());
				}

				break;
			case 2:
				ToastUtil.showToast("网络异常");
				break;
			default:
				break;
			}
		}
		
	};

	class ViewHolder {
		public ViewHolder(View contentView) {
			home_game_icon = (ImageView) contentView
					.findViewById(R.id.home_game_icon);
			gift_name = (TextView) contentView.findViewById(R.id.gift_name);
			gitf_time = (TextView) contentView.findViewById(R.id.gitf_time);
			jihuoma = (TextView) contentView.findViewById(R.id.jihuoma);
			fuzhi = (TextView) contentView.findViewById(R.id.fuzhi);
			deleteHolder = (ViewGroup) contentView.findViewById(R.id.holder);
		}

		public ImageView home_game_icon;
		public TextView gift_name;
		public TextView gitf_time;
		public TextView jihuoma;
		public TextView fuzhi;
		public ViewGroup deleteHolder;

	}

	/**
	 * Sends commentBean's gift_id with the logged-in user's token from Utils.getLoginUser. A new
	 * handler per request captures commentBean, so the response is matched to that item even if
	 * rows were recycled or earlier deletions shifted positions.
	 */
	private void removeCheckedItem(int i, String token, final GiftInfo commentBean) {
		String giftid = commentBean.gift_id+"";
		String tokens = Utils.getLoginUser().token;

		Map<String, String> params = new HashMap<String, String>();
		params.put("gift_id", giftid);
		params.put("token", tokens);
		Log.e("adapter的删除参数",commentBean.gift_id+"++token++"+token);
		@SuppressLint("HandlerLeak")
		Handler requestHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// indexOf searches the current list, so after an earlier deletion shifted entries
				// the index still points at this item.
				deletePosition = list.indexOf(commentBean);
				mhandler.handleMessage(msg);
			}
		};
		HttpCom.POST(requestHandler, "https://app.example/app.php/Gift/delete_gift_record", params, false);
	}

	/**
	 * Stores the caller's list reference rather than a copy, then redraws.
	 */
	public void setList(List<GiftInfo> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public List<GiftInfo> getList() {
		return list;
	}
}
