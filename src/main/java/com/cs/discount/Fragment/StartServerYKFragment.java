/*
 * Shows a paged list of server entries requested with status "1"; pulling down reloads page 1, and
 * pulling up fetches the next page and appends it. onCreateView binds the views, initview attaches
 * JianTing and the adapter to the SpringView, and then initdata sends the first request. Replies
 * come back as messages to two handlers: handler replaces the list or shows the error layout, and
 * mhandler adds to gameInfos. Both request paths share the page counter limit.
 */
package com.cs.discount.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.bean.AppInfo;
import com.cs.discount.R;
import com.cs.discount.adapter.StartServerAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class StartServerYKFragment extends Fragment {

  @BindView(R.id.kaifuList) ListView kaifuList;
  @BindView(R.id.springview) SpringView springview;
  @BindView(R.id.error_text) TextView errorText;
  @BindView(R.id.error_layout) RelativeLayout errorLayout;

  private StartServerAdapter startServerAdapter;
  /**
   * Page last asked for, sent as "p". For example, a refresh sets 1 and a load-more raises it to
   * 2; a failed reply brings it back to 1, while an empty one leaves it at 2.
   */
  private int limit = 1;

  /**
   * Everything listed so far: it is replaced on a first-page reply and extended on each load-more
   * reply.
   */
  ArrayList<AppInfo> gameInfos = new ArrayList<>();

  @Override
  @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_startserver_jijiang, null);
    // Views must be bound before initview and initdata run, and the adapter must exist before any
    // reply reaches handler.
    ButterKnife.bind(this, view);
    initview();
    initdata();
    return view;
  }

  private void initview() {
    springview.setType(SpringView.Type.FOLLOW);
    springview.setListener(new JianTing());
    springview.setHeader(new DefaultHeader(getActivity()));
    springview.setFooter(new DefaultFooter(getActivity()));
    startServerAdapter = new StartServerAdapter(getActivity());
    kaifuList.setAdapter(startServerAdapter);
  }

  private void initdata() {
    // Starting over at 1 means the next load-more asks for page 2.
    limit = 1;
    HashMap<String, String> map = new HashMap<String, String>();
    map.put("status", "1");
    map.put("p", "" + limit);
    map.put("version", "1");
    HttpCom.POST(handler, "http://games.example/app.php/Server/get_lists", map, false);
  }

  class JianTing implements SpringView.OnFreshListener {

    @Override public void onRefresh() {
      initdata();
    }

    @Override public void onLoadmore() {
      // The page number advances before the request and is lowered again if the request fails,
      // but not if it returns nothing.
      limit += 1;
      HashMap<String, String> map = new HashMap<String, String>();
      map.put("status", "1");
      map.put("p", "" + limit);
      map.put("version", "1");
      HttpCom.POST(mhandler, "http://games.example/app.php/Server/get_lists", map, false);
    }
  }

  @SuppressLint("HandlerLeak") Handler handler = new Handler() {
    @Override public void handleMessage(Message msg) {
      // Stopping the animation before the switch ends it on every outcome, including unknown what
      // values.
      springview.onFinishFreshAndLoad();
      switch (msg.what) {
        case 1:
          ArrayList<AppInfo> kaifulists = HttpUtils.DNSJiJiang(msg.obj.toString());
          // A null list from DNSJiJiang is shown as the empty state rather than as an empty list.
          if (kaifulists != null) {
            springview.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            gameInfos.clear();
            gameInfos.addAll(kaifulists);
            startServerAdapter.setList(kaifulists);
          } else {
            springview.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText("暂无即将开服信息");
          }
          break;
        // A failed first request hides the list and puts a network error text in the error layout.
        case 2:
          springview.setVisibility(View.GONE);
          errorLayout.setVisibility(View.VISIBLE);
          errorText.setText("网络异常");
          break;
        default:
          break;
      }
    }
  };

  @SuppressLint("HandlerLeak") Handler mhandler = new Handler() {
    @Override public void handleMessage(Message msg) {
      // what == 1 appends a page. what == 2 lowers the page number again. Any other result just
      // ends the load animation.
      springview.onFinishFreshAndLoad();
      switch (msg.what) {
        case 1:
          ArrayList<AppInfo> kaifulists = HttpUtils.DNSJiJiang(msg.obj.toString());
          if (kaifulists != null) {
            gameInfos.addAll(kaifulists);
            // Passing gameInfos, not just the new page, keeps the earlier pages on screen.
            startServerAdapter.setList(gameInfos);
          } else {
            ToastUtil.showToast("已经到底了~");
          }
          break;
        case 2:
          limit -= 1;
          break;
        default:
          break;
      }
    }
  };

  @Override public void onResume() {
    super.onResume();
    // startServerAdapter is only created in initview, so this check covers a fragment whose view
    // was never built.
    if (startServerAdapter != null) {
      startServerAdapter.start();
      startServerAdapter.State();
    }
  }

  @Override public void onPause() {
    super.onPause();
    if (startServerAdapter != null) {
      startServerAdapter.delete();
    }
  }

}
