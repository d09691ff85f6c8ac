/*
 * Shows the games of one item in a pull-to-refresh list, loaded by sending the "index" argument as
 * "id" to the special-detail endpoint. onCreateView binds the views, wires the adapter and
 * SpringView, and loads once through initList2. Pull-down repeats that request, while pull-up only
 * ends the footer animation. handler1 clears and refills listGameInfos_BianTai, and the click
 * listener reads that list by position to open GameDetActivity for the tapped game.
 */
package com.cs.discount.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.discount.R;
import com.cs.discount.activity.four.GameDetActivity;
import com.cs.discount.adapter.ls_adapter.AppInfo;
import com.cs.discount.adapter.ls_adapter.VerticalAdapter;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JiHeGameDetailslsFragment extends Fragment {

	/**
	 * Created in onCreateView; handler1 gives it listGameInfos_BianTai after each reload.
	 */
	private VerticalAdapter verticalAdapter;

	@BindView(R.id.recycler_more)
	RecyclerView recycler_more;
	@BindView(R.id.springview)
	SpringView springview;
	@BindView(R.id.error_layout)
	RelativeLayout errorLayout;
	@BindView(R.id.error_text)
	TextView errorText;
	/**
	 * The "index" argument, sent as the item id on every reload.
	 */
	private String mIndex;
	/**
	 * 数据链表
	 */
	private List<AppInfo> listGameInfos_BianTai = new ArrayList<AppInfo>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View inflate = inflater.inflate(R.layout.pic_list_item, null);
		ButterKnife.bind(this, inflate);
		// Needs arguments set on the fragment; a missing "index" gives null, which is sent as the
		// id.
		mIndex = getArguments().getString("index");
		verticalAdapter = new VerticalAdapter(getActivity());
		// Positions reported to the listener index listGameInfos_BianTai, so the adapter must be
		// handed that same list.
		verticalAdapter.setOnItemClickLitener(biantaiClickLitener);
		LinearLayoutManager llm = new LinearLayoutManager(getActivity());
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		this.recycler_more.setLayoutManager(llm);
		this.recycler_more.setAdapter(verticalAdapter);

		this.springview.setType(SpringView.Type.FOLLOW);
		this.springview.setListener(onFreshListener); //添加监听器
		this.springview.setHeader(new SimpleHeader(getActivity()));//添加头部
		this.springview.setFooter(new SimpleFooter(getActivity()));//添加尾部

		// Loads the item's games as soon as the view is created.
		initList2(mIndex);

		return inflate;
	}

	/**
	 * Pull-down reloads the whole item; pull-up makes no request and only stops the footer
	 * animation.
	 */
	SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {

		@Override
		public void onRefresh() {
			initList2(mIndex);
		}

		@Override
		public void onLoadmore() {
			springview.onFinishFreshAndLoad();
		}
	};

	/**
	 * A single request with no page number, so each reply carries the whole list the item returns.
	 */
	private void initList2(String id) {
		limit = 1;
		Map<String, String> map = new HashMap<String, String>();
		map.put("id", id);
		map.put("version", "1");
		// The reply goes to handler1, which replaces the list contents.
		HttpCom.POST(handler1, "http://api.gamebox.example/app.php/game/get_game_special_detail", map, false);
	}

	/**
	 * The id of the game at the tapped position is sent as a string extra under "id".
	 */
	VerticalAdapter.OnitemClickLitener biantaiClickLitener = new VerticalAdapter.OnitemClickLitener() {
		@Override
		public void onItemClick(View view, int position) {
			Intent intent = new Intent(getActivity(), GameDetActivity.class);
			intent.putExtra("id", "" + listGameInfos_BianTai.get(position).id);
			getActivity().startActivity(intent);
		}
	};

	@SuppressLint("HandlerLeak")
	Handler handler1 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Called before any branch, so the header animation ends on every outcome.
			springview.onFinishFreshAndLoad();
			if (msg.what == 1) {
				try {
					// Emptied before parsing, so a reload replaces the old entries instead of
					// adding to them.
					listGameInfos_BianTai.clear();
					verticalAdapter.setListGame(listGameInfos_BianTai);
					Log.e("破解精选返回数据：", msg.obj.toString());
					JSONObject json = new JSONObject(msg.obj.toString());
					// Any code other than 200 hides the list and shows the error layout with the
					// no-data text.
					if (json.getInt("code") == 200) {
						JSONArray app = json.getJSONArray("data");
						// An empty data array leaves the list empty and the error views unchanged.
						if (app.length() > 0) {
							for (int i = 0; i < app.length(); i++) {
								AppInfo info = new AppInfo();
								JSONObject jsapp = app.getJSONObject(i);
								// A missing key or wrong type throws into the catch, which shows
								// the entries already added.
								info.id = jsapp.getInt("id");
								info.name = jsapp.getString("game_name");
								// getInt truncates a fractional score, so 3.7 becomes a rating of
								// 3.0.
								info.rating = (float) jsapp.getInt("game_score");
								info.size = jsapp.getString("game_size");
								info.name = jsapp.getString("game_name");
								info.DownNum = jsapp.getInt("dow_num");
								info.packname = jsapp.getString("pack_name");
								info.iconurl = jsapp.getString("icon");
								info.discount = jsapp.getString("discount");
								info.fanli = jsapp.getString("ratio");
								info.features = jsapp.getString("features");
								info.game_tags = jsapp.getString("game_tags");
								info.game_types = jsapp.getString("game_types");
								info.game_initial = jsapp.getString("game_initial");
								// A value of "RPG,Card" gives two labels; an empty string gives
								// one empty label.
								String[] game_types = info.game_types.split(",");

								for (int g = 0; g < game_types.length; g++) {
									info.game_label.add(game_types[g]);
								}
								listGameInfos_BianTai.add(info);
							}
							if (listGameInfos_BianTai != null && listGameInfos_BianTai.size() != 0) {
								// Shows the list and hides the error layout, which undoes an error
								// state left by an earlier reload.
								springview.setVisibility(View.VISIBLE);
								errorLayout.setVisibility(View.GONE);
								verticalAdapter.setListGame(listGameInfos_BianTai);
								verticalAdapter.notifyDataSetChanged();
							} else {
								springview.setVisibility(View.GONE);
								errorLayout.setVisibility(View.VISIBLE);
								errorText.setText("暂无数据");
							}
						}
					} else {
						springview.setVisibility(View.GONE);
						errorLayout.setVisibility(View.VISIBLE);
						errorText.setText("暂无数据");
					}
				} catch (Exception e) {
					// Entries parsed before the failing one are handed to the adapter; the views'
					// visibility stays unchanged.
					Log.e("破解精选异常：", e.toString());
					verticalAdapter.setListGame(listGameInfos_BianTai);
				}
			} else {
				// The error state is shown while the adapter still holds the list given to it at
				// the start of this handler.
				springview.setVisibility(View.GONE);
				errorLayout.setVisibility(View.VISIBLE);
				errorText.setText("暂无数据");
			}
		}
	};

	private int limit = 1;

	private void onLoadMord() {
		HashMap<String, String> map = new HashMap<String, String>();
		limit++;
		map.put("recommend", "");
		map.put("game_type_id", "");
		map.put("game_type_id2", mIndex);
		map.put("version", "1");
		map.put("p", limit + "");
		HttpCom.POST(handler2, "http://api.gamebox.example/app.php/game/get_game_rank_lists", map, false);
	}

	@SuppressLint("HandlerLeak")
	Handler handler2 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			springview.onFinishFreshAndLoad();
			if (msg.what == 1) {
				try {
					Log.e("破解精选返回数据：", msg.obj.toString());
					JSONObject json = new JSONObject(msg.obj.toString());
					if (json.getInt("code") == 200) {
						JSONArray app = json.getJSONArray("data");
						if (app.length() > 0) {
							for (int i = 0; i < app.length(); i++) {
								AppInfo info = new AppInfo();
								JSONObject jsapp = app.getJSONObject(i);
								info.id = jsapp.getInt("id");
								info.name = jsapp.getString("game_name");
								info.rating = (float) jsapp.getInt("game_score");
								info.size = jsapp.getString("game_size");
								info.name = jsapp.getString("game_name");
								info.DownNum = jsapp.getInt("dow_num");
								info.packname = jsapp.getString("pack_name");
								info.iconurl = jsapp.getString("icon");
								info.discount = jsapp.getString("discount");
								info.fanli = jsapp.getString("ratio");
								info.features = jsapp.getString("features");
								info.game_tags = jsapp.getString("game_tags");
								info.game_types = jsapp.getString("game_types");
								info.game_initial = jsapp.getString("game_initial");
								String[] game_types = info.game_types.split(",");

								for (int g = 0; g < game_types.length; g++) {
									info.game_label.add(game_types[g]);
								}
								listGameInfos_BianTai.add(info);
							}
							if (listGameInfos_BianTai != null && listGameInfos_BianTai.size() != 0) {
								verticalAdapter.setListGame(listGameInfos_BianTai);
								verticalAdapter.notifyDataSetChanged();
							} else {
								ToastUtil.showToast("已经到底了~");
							}
						}
					} else {
						springview.setVisibility(View.GONE);
						errorLayout.setVisibility(View.VISIBLE);
						errorText.setText("暂无数据");
					}
				} catch (Exception e) {
					Log.e("破解精选异常：", e.toString());
					verticalAdapter.setListGame(listGameInfos_BianTai);
				}
			} else {
				springview.setVisibility(View.GONE);
				errorLayout.setVisibility(View.VISIBLE);
				errorText.setText("网络异常");
			}
		}
	};
}
