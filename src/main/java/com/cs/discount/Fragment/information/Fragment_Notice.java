/*
 * Shows a pull-to-refresh list of articles fetched with category "2" and opens a detail screen
 * titled "公告详情" (notice details) for a tapped row. onCreateView binds the views, sets up the
 * adapter and listener, then requests page 1. That reply, and every pull-down reply, goes to
 * handler, which replaces the list; pull-up replies go to mHandler, which appends. Both handlers
 * share giftInfos_SearchResult and the page counter limit.
 */
package com.cs.discount.Fragment.information;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.bean.InformationBean;
import com.cs.discount.R;
import com.cs.discount.activity.four.InformationActivityDet;
import com.cs.discount.adapter.InformationListAdapter;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fragment_Notice extends Fragment
{
	@BindView(R.id.information_listview)
	ListView informationListview;

	@BindView(R.id.information_springview)
	SpringView informationSpringview;

	@BindView(R.id.error_text)
	TextView errorText;//文案错误显示

	@BindView(R.id.error_layout)
	RelativeLayout errorLayout;//容器

	/**
	 * Built in initSpringViewStyle; both handlers push the shared list into it with setList.
	 */
	private InformationListAdapter informationListAdapter;
	/**
	 * Page sent as "p": 1 after a refresh, then one higher for each load-more.
	 */
	private int limit=1;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{

		View view = inflater.inflate(
				R.layout.information_notice,
				container, false);
		// Has to run before the bound fields are used on the next lines.
		ButterKnife.bind(this, view);
		informationListview.setOnItemClickListener(onItemClickListener);
		initSpringViewStyle();
		initAndReflsh();
		return view;
	}

	private void initSpringViewStyle() {

		informationListAdapter = new InformationListAdapter(getActivity());
		informationListview.setAdapter(informationListAdapter);
		informationSpringview.setType(SpringView.Type.FOLLOW);
		informationSpringview.setListener(onFreshListener);
		informationSpringview.setHeader(new SimpleHeader(getActivity()));
		informationSpringview.setFooter(new SimpleFooter(getActivity()));
	}

	private void initAndReflsh() {
		// Every pull-down restarts paging from page 1.
		limit = 1;
		Map<String, String> paramsMap = new HashMap<>();
		paramsMap.put("p", limit + "");
		paramsMap.put("category", "2" + "");
		// Replies go to handler, which replaces the list.
		HttpCom.POST(handler, "http://api.example/app.php/Article/get_article_lists", paramsMap, false);
	}

	private void onLoadMord(){
		// Raises the page before sending: after pages 1 and 2, "p" is sent as "3".
		limit = ++limit;
		Map<String, String> paramsMap = new HashMap<>();
		paramsMap.put("p", limit + "");
		paramsMap.put("category", "2" + "");
		// Replies go to mHandler, which appends.
		HttpCom.POST(mHandler, "http://api.example/app.php/Article/get_article_lists", paramsMap, false);
	}

	/**
	 * Rows in arrival order; the tapped position is used as an index into this list.
	 */
	private List<InformationBean> giftInfos_SearchResult = new ArrayList<InformationBean>();

	AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {

			Intent intent = new Intent();
			intent.setClass(getActivity(), InformationActivityDet.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("info",
					giftInfos_SearchResult.get(position));
			intent.putExtra("title", "公告详情");
			intent.putExtras(bundle);
			startActivity(intent);
		}
	};

	SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
		@Override
		public void onRefresh() {
			initAndReflsh();
		}

		@Override
		public void onLoadmore() {
			onLoadMord();
		}
	};

	/**
	 * Load-more replies; handleMessage runs on the Looper of the thread that created the fragment.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			// Stops the animation before branching, so it ends whatever the message code.
			informationSpringview.onFinishFreshAndLoad();
			switch (msg.what) {

				case 1:// 获取成功

					// msg.obj is parsed as text; null means no further rows.
					List<InformationBean> Items = HttpUtils.DNSInformation(msg.obj.toString());
					if (Items != null) {
						// Appends below the pages already shown.
						giftInfos_SearchResult.addAll(Items);
						informationListAdapter.setList(giftInfos_SearchResult);
					} else {
						ToastUtil.showToast("已加载全部～");
					}
					break;
				case 2:// 网络异常
					// Undoes the increment so the next pull-up retries the failed page: after page
					// 2 fails, limit goes back to 1 and the retry sends "p" as "2".
					limit--;
					ToastUtil.showToast("网络异常");
					break;
			}
		}
	};
	/**
	 * First-page replies, both at creation and after a pull-down.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			informationSpringview.onFinishFreshAndLoad();
			switch (msg.what) {

				case 1:

					List<InformationBean> Items = HttpUtils.DNSInformation(msg.obj.toString());
					if (Items != null) {
						// Shows the list again if an earlier failure had hidden it.
						errorLayout.setVisibility(View.GONE);
						informationSpringview.setVisibility(View.VISIBLE);
						// Clears before adding, so a refresh replaces all earlier pages.
						giftInfos_SearchResult.clear();
						giftInfos_SearchResult.addAll(Items);
						informationListAdapter.setList(giftInfos_SearchResult);
					} else {
						// An empty first page hides the list and shows "暂无公告" (no notices yet) in
						// the error container.
						errorLayout.setVisibility(View.VISIBLE);
						informationSpringview.setVisibility(View.GONE);
						errorText.setText("暂无公告");
					}


					break;
				case 2:// 网络异常
					// A failed first page replaces the list area with the error text and leaves
					// limit at 1.
					errorLayout.setVisibility(View.VISIBLE);
					informationSpringview.setVisibility(View.GONE);
					errorText.setText("网络异常");
					break;

			}
		}
	};
}
