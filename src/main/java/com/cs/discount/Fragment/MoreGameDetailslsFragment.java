/*
 * Shows a paged list of games for one "recommend" index taken from the fragment arguments, fetched
 * by POST from a ranking endpoint. onCreateView binds the views, wires the RecyclerView to a
 * VerticalAdapter and the SpringView to pull-to-refresh and pull-up loading, then requests page 1.
 * Refresh goes through initList2 and handler1, which clear and refill the shared list. Load-more
 * goes through onLoadMord and handler2, which append to that same list. The limit field carries
 * the current page between both paths, and item clicks open GameDetActivity with the tapped row's
 * id.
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

public class MoreGameDetailslsFragment extends Fragment {
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.recycler_more)
    RecyclerView recycler_more;

    /**
     * One list shared by both handlers and the click listener; the adapter is handed this same
     * object, so click positions index straight into it.
     */
    private List<AppInfo> listGameInfos_BianTai = new ArrayList();
    /**
     * Sent as the "recommend" parameter on every request, first page or later.
     */
    private String mIndex;
    /**
     * Page number sent as "p": reset to 1 by each refresh and raised by one per load-more.
     */
    private int limit = 1;
    private VerticalAdapter verticalAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pic_list_item, null);
        ButterKnife.bind(this, view);
        // Requires an arguments bundle holding "index"; if the fragment was created without
        // arguments, getArguments returns null and this line throws.
        mIndex = getArguments().getString("index");
        verticalAdapter = new VerticalAdapter(getActivity());
        verticalAdapter.setOnItemClickLitener(biantaiClickLitener);
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_more.setLayoutManager(ms);
        recycler_more.setAdapter(verticalAdapter);


        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(getActivity()));
        springview.setFooter(new SimpleFooter(getActivity()));
        // The first load reuses the refresh path, so the initial page and pull-to-refresh both
        // land in handler1.
        initList2(mIndex);

        return view;
    }

    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initList2(mIndex);
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    /**
     * Example: after three load-mores limit is 4; a refresh sets it back to 1, so the next
     * load-more sends p=2.
     */
    private void initList2(String index) {
        limit = 1;
        Map<String, String> map = new HashMap();
        map.put("recommend", "" + index);
        map.put("version", "1");
        map.put("p", "" + limit);
        HttpCom.POST(handler1, "http://api.example/app.php/game/get_game_rank_lists", map, false);
    }

    @SuppressLint("HandlerLeak")
    Handler handler1 = new Handler() {
        public void handleMessage(Message msg) {
            // Stops the header or footer animation before any outcome is handled, including
            // failures.
            springview.onFinishFreshAndLoad();
            if (msg.what == 1) {
                try {
                    // Clearing happens before parsing, so if a row fails partway through, the list
                    // keeps only the rows parsed before the failure.
                    listGameInfos_BianTai.clear();
                    Log.e("破解精选返回数据：", msg.obj.toString());
                    JSONObject obj = new JSONObject(msg.obj.toString());
                    // Any code other than 200 hides the list and shows the empty-state text.
                    if (obj.getInt("code") == 200) {
                        JSONArray jsonArray = obj.getJSONArray("data");
                        if (jsonArray.length() > 0) {

                            for (int i = 0; i < jsonArray.length(); i++) {
                                AppInfo gameInfoAll = new AppInfo();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // getInt and getString throw on a missing or mistyped key, which
                                // sends the whole page to the catch block below.
                                gameInfoAll.id = jsonObject.getInt("id");
                                gameInfoAll.name = jsonObject.getString("game_name");
                                // The score is read as an int and widened, so a value like 4.5
                                // arrives as 4.0.
                                gameInfoAll.rating = (float) jsonObject.getInt("game_score");
                                gameInfoAll.size = jsonObject.getString("game_size");
                                gameInfoAll.name = jsonObject.getString("game_name");
                                gameInfoAll.DownNum = jsonObject.getInt("dow_num");
                                gameInfoAll.packname = jsonObject.getString("pack_name");
                                gameInfoAll.iconurl = jsonObject.getString("icon");
                                gameInfoAll.discount = jsonObject.getString("discount");
                                gameInfoAll.fanli = jsonObject.getString("ratio");
                                gameInfoAll.features = jsonObject.getString("features");
                                gameInfoAll.game_tags = jsonObject.getString("game_tags");
                                gameInfoAll.game_types = jsonObject.getString("game_types");
                                gameInfoAll.game_initial = jsonObject.getString("game_initial");
                                // game_types is split on commas, e.g. "RPG,Card" gives two labels;
                                // an empty string still gives one empty label.
                                String[] labels = gameInfoAll.game_types.split(",");
                                for (int k = 0; k < labels.length; k++) {
                                    gameInfoAll.game_label.add(labels[k]);
                                }
                                listGameInfos_BianTai.add(gameInfoAll);
                            }

                            if (listGameInfos_BianTai == null || listGameInfos_BianTai.size() == 0) {
                                springview.setVisibility(View.GONE);
                                errorLayout.setVisibility(View.VISIBLE);
                                errorText.setText("暂无数据");
                            } else {
                                springview.setVisibility(View.VISIBLE);
                                errorLayout.setVisibility(View.GONE);
                                // The adapter receives the shared list itself, keeping its
                                // positions aligned with the click listener.
                                verticalAdapter.setListGame(listGameInfos_BianTai);
                                verticalAdapter.notifyDataSetChanged();
                            }

                        } else {
                            // Empty first page: the list was cleared above, so refresh the adapter and show the empty state
                            verticalAdapter.notifyDataSetChanged();
                            springview.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.VISIBLE);
                            errorText.setText("暂无数据");
                        }
                    } else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无数据");
                    }

                } catch (Exception e) {
                    // Errors are only logged, and the adapter is told that the list has changed.
                    Log.e("破解精选异常：", e.toString());
                    verticalAdapter.notifyDataSetChanged();
                }
            } else {
                // A message code other than 1 is treated as a failed request and shows the empty
                // state.
                springview.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                errorText.setText("暂无数据");
            }
        }
    };
    //列表item点击事件
    VerticalAdapter.OnitemClickLitener biantaiClickLitener = new VerticalAdapter.OnitemClickLitener() {
        @Override
        public void onItemClick(View view, int position) {
            // Relies on the adapter showing listGameInfos_BianTai in the same order; the id is
            // passed as a string extra.
            Intent mainAc = new Intent(getActivity(), GameDetActivity.class);
            mainAc.putExtra("id", "" + listGameInfos_BianTai.get(position).id);
            getActivity().startActivity(mainAc);
        }
    };

    /**
     * The page number rises before the request is sent, and it is rolled back if the request
     * fails or returns a non-200 code.
     */
    private void onLoadMord() {
        limit = limit + 1;
        Map<String, String> map = new HashMap();
        map.put("recommend", "" + mIndex);
        map.put("version", "1");
        map.put("p", "" + limit);
        // The reply goes to handler2, which appends rather than replaces.
        HttpCom.POST(handler2, "http://api.example/app.php/game/get_game_rank_lists", map, false);
    }

    @SuppressLint("HandlerLeak")
    Handler handler2 = new Handler() {
        public void handleMessage(Message msg) {
            // Ends the load-more animation first, whatever the result.
            springview.onFinishFreshAndLoad();
            if (msg.what == 1) {
                try {
                    Log.e("破解精选返回数据：", msg.obj.toString());
                    JSONObject obj = new JSONObject(msg.obj.toString());
                    // Rows from a successful page are appended after the existing ones, e.g. 10
                    // shown plus a page of 10 gives 20.
                    if (obj.getInt("code") == 200) {
                        JSONArray jsonArray = obj.getJSONArray("data");
                        if (jsonArray.length() > 0) {

                            for (int i = 0; i < jsonArray.length(); i++) {
                                AppInfo gameInfoAll = new AppInfo();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                gameInfoAll.id = jsonObject.getInt("id");
                                gameInfoAll.name = jsonObject.getString("game_name");
                                gameInfoAll.rating = (float) jsonObject.getInt("game_score");
                                gameInfoAll.size = jsonObject.getString("game_size");
                                gameInfoAll.name = jsonObject.getString("game_name");
                                gameInfoAll.DownNum = jsonObject.getInt("dow_num");
                                gameInfoAll.packname = jsonObject.getString("pack_name");
                                gameInfoAll.iconurl = jsonObject.getString("icon");
                                gameInfoAll.discount = jsonObject.getString("discount");
                                gameInfoAll.fanli = jsonObject.getString("ratio");
                                gameInfoAll.features = jsonObject.getString("features");
                                gameInfoAll.game_tags = jsonObject.getString("game_tags");
                                gameInfoAll.game_types = jsonObject.getString("game_types");
                                gameInfoAll.game_initial = jsonObject.getString("game_initial");
                                String[] labels = gameInfoAll.game_types.split(",");
                                for (int k = 0; k < labels.length; k++) {
                                    gameInfoAll.game_label.add(labels[k]);
                                }
                                listGameInfos_BianTai.add(gameInfoAll);
                            }

                            if (listGameInfos_BianTai == null || listGameInfos_BianTai.size() == 0) {
                                ToastUtil.showToast("已经到底了~");
                            } else {
                                verticalAdapter.setListGame(listGameInfos_BianTai);
                                verticalAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty page means there is nothing more to load
                            ToastUtil.showToast("已经到底了~");
                        }
                    } else {
                        // Example: a non-200 reply to page 3 sets limit back to 2, so the next
                        // pull asks for page 3 again.
                        limit = limit - 1;
                        ToastUtil.showToast("已经到底了~");
                    }
                } catch (Exception e) {
                    Log.e("破解精选异常：", e.toString());
                    // Any rows appended before the failure stay in the list and are shown; limit
                    // is not rolled back on this path.
                    verticalAdapter.setListGame(listGameInfos_BianTai);
                    verticalAdapter.notifyDataSetChanged();
                }

            } else {
                // A failed request also rolls the page back, so the same page is requested on the
                // next pull.
                limit = limit - 1;
            }
        }
    };
}
