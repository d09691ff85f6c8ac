/*
 * Home-screen fragment with two jobs: it fills several game-list strips from a rank-list endpoint,
 * and it looks up a tag typed by the user, shows the returned profile, chest and card data in one
 * of three fold-out panels, and caches those replies in preferences. Every network reply arrives
 * as a Message on one of the Handler fields; each handler parses JSON and writes state shared
 * across the class, such as yFragmentTagBean, yFragmentCardsCounts and the AppInfo lists that the
 * click listeners index into. Tag lookups always post to handler2 and handler3 together: handler2
 * fills the profile and cards, handler3 the chests. setTafdata replays cached replies through
 * those same two handlers, and ms_handler5 decides whether the stored refresh time is kept or
 * replaced.
 */
package com.cs.discount.oldFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.cs.Tools.DbUtils;
import com.cs.Tools.Utils;
import com.cs.bean.UserInfo;
import com.cs.bean.YFragmentCardsBean;
import com.cs.bean.YFragmentCardsCounts;
import com.cs.bean.YFragmentTagBean;
import com.cs.discount.R;
import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.NewGamesDeatilsListActivity;
import com.cs.discount.activity.NewJiHeGamesDeatilsListActivity;
import com.cs.discount.activity.NewMoreGamesDeatilsListActivity;
import com.cs.discount.activity.four.AboutUsActivity;
import com.cs.discount.activity.four.DownloadActivity;
import com.cs.discount.activity.four.GameDetActivity;
import com.cs.discount.activity.four.LoginActivity;
import com.cs.discount.adapter.ls_adapter.AppInfo;
import com.cs.discount.adapter.ls_adapter.HorizontalAdapter;
import com.cs.discount.adapter.ls_adapter.HorizontalDayAdapter;
import com.cs.discount.adapter.ls_adapter.HorizontaljiheAdapter;
import com.cs.discount.adapter.ls_adapter.JiHeVo;
import com.cs.discount.adapter.ls_adapter.VerticalAdapter;
import com.cs.discount.base.BaseFragment;
import com.cs.discount.filter.Constant;
import com.cs.discount.view.CustomRoundAngleImageView;
import com.cs.discount.view.MyGridView;
import com.cs.discount.view.WarpLinearLayout;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 首页
 */
public class YFragment2 extends BaseFragment implements View.OnClickListener {
    public static boolean isLogin;
    /**
     * Stays true until setVis runs. onClick only shows mImageDialog for iv_new_clan while this is
     * true, so once any header fill has called setVis, tapping the badge image does nothing.
     */
    private boolean issetvis = true;

    /**
     * Called by every path that fills the profile header. It reveals the help row and both refresh
     * buttons, and clears issetvis so the badge-image dialog no longer opens.
     */
    public void setVis() {
        issetvis = false;

        is_help_v.setVisibility(View.VISIBLE);
        shuaxin_tag.setVisibility(View.VISIBLE);
        shuaxin_left.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the get_user_info reply sent from initView and from handler_bindtag. A null parse
     * result shows an expiry toast and leaves Constant.userInfo as it was. Otherwise the parsed
     * user replaces it and is given the token already held in Constant.token. This handler never
     * touches the header views, so it only refreshes the shared user object that refresh and bind
     * clicks read later.
     */
    @SuppressLint("HandlerLeak")
    Handler handler2333 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.e("XXX", "" + msg.obj.toString());
            UserInfo usee = HttpUtils.DNSUser2(msg.obj.toString());
            if (usee == null) {
                ToastUtil.showToast("信息过期，请重新登录");
            } else {
                Constant.userInfo = usee;
                Constant.userInfo.token = Constant.token;
            }

        }
    };
    /**
     * Receives the about_us reply requested at the end of initView. When the parsed intro text
     * contains the marker string, the navigation grid and the is_show block are hidden and isFirst
     * fills add_context with the default grid. Any other text shows both and hides add_context. A
     * null parse result changes no view. is_show must already be assigned when this runs, which is
     * why initView looks it up just before posting the request.
     */
    @SuppressLint("HandlerLeak")
    Handler bhandler = new Handler() {
        @SuppressWarnings("static-access")
        @Override
        public void handleMessage(Message msg) {
            Constant.aboutUs = HttpUtils.DNSAboutUs(msg.obj.toString());
            if (Constant.aboutUs != null) {
                if (Constant.aboutUs.app_introduce.contains("官方a")) {

                    is_show.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.GONE);
                    isFirst();

                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    is_show.setVisibility(View.VISIBLE);
                    add_context.setVisibility(View.GONE);
                }
            }
        }
    };
    /**
     * Same show/hide switch as bhandler, but driven by a JSON reply. Only code 200 is acted on: an
     * application_market_state of "0" selects the hidden layout with the isFirst grid, and any
     * other value shows the grid and is_show. A missing data object or field, or invalid JSON, is
     * only logged and leaves the views as they were.
     */
    @SuppressLint("HandlerLeak")
    Handler handler88 = new Handler() {
        @SuppressWarnings("static-access")
        @Override
        public void handleMessage(Message msg) {

            try {
                JSONObject json = new JSONObject(msg.obj.toString());
                int code = json.getInt("code");
                if (code == 200) {

                    String is = json.getJSONObject("data").getString("application_market_state");
                    if (is.equals("0")) {
                        is_show.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.GONE);
                        isFirst();

                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        is_show.setVisibility(View.VISIBLE);
                        add_context.setVisibility(View.GONE);

                    }
                }
            } catch (Exception e) {
                Log.e("破解精选异常：", e.toString());
            }
        }
    };

    /**
     * Replays the cached cards and boxes replies from preferences through handler2 and handler3,
     * as if they had just arrived, then writes into mRefreshView how long ago the stored refresh
     * time was. Nothing happens when no cards reply is cached. ms_handler5 is set from the stored
     * time before the messages are sent, so handler2 sees it as non-empty and keeps that time
     * instead of stamping a new one. If no time is stored, ms_handler5 stays empty and handler2
     * records the current time.
     */
    private void setTafdata() {

        String string = PreferenceUtil.getString("tag_boxs", null, mActivity);
        String string2 = PreferenceUtil.getString("tag_cards", null, mActivity);
        ms_handler5 = PreferenceUtil.getString("tag_times", null, mActivity);
        // The cards reply alone decides whether a replay happens; a missing boxes reply is still
        // sent, as a null obj, and handler3 then only logs the failure.
        if (!TextUtils.isEmpty(string2)) {
            Message msg1 = new Message();
            Message msg2 = new Message();
            msg1.obj = string2;
            msg2.obj = string;
            handler2.sendMessage(msg1);
            handler3.sendMessage(msg2);

            try {
                Date date = new Date(System.currentTimeMillis());
                // Formatting and re-parsing the current time drops its milliseconds, so both dates
                // are compared at whole-second precision.
                Date nowDate = format.parse(format.format(date));

                // A missing or unparseable stored time throws here, and the catch leaves the label
                // text as it was.
                Date birthDay = format.parse(ms_handler5);

                // 使用getTime()方法获得两个时间的毫秒的时间差，然后和你设定的时间做除数，
                // 因为时间是毫秒为单位，所以要得到1天的话，是24*60*60*1000；
                Long mss = nowDate.getTime() - birthDay.getTime();
                // Each smaller unit is what remains after the larger ones. For a difference of
                // 90,061,000 ms: days is 1, hours is 25 - 24 = 1, minutes is 1501 - 1440 - 60 = 1
                // and seconds is 1.
                Long days = mss / (1000 * 60 * 60 * 24);

                Long hours = mss / (1000 * 60 * 60) - (days * 24);
                Long minutes = mss / (1000 * 60) - (days * 24 * 60) - (hours * 60);
                Long second = mss / 1000 - (days * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60);
                String getTimes = "";

                // Only the largest non-zero unit is shown, so the example above reads as 1天. A
                // difference under one second, or a stored time in the future, leaves getTimes
                // empty.
                if (days > 0) {
                    getTimes = days + "天";
                } else if (hours > 0) {
                    getTimes = hours + "小时";
                } else if (minutes > 0) {
                    getTimes = minutes + "分";
                } else if (second > 0) {
                    getTimes = second + "秒";
                }
                mRefreshView.setText("上次刷新于" + getTimes + "前");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same replay and elapsed-time label as setTafdata. The only difference is that it shows a
     * toast saying there is no data when no cards reply is cached.
     */
    private void setTafdata2() {

        String string = PreferenceUtil.getString("tag_boxs", null, mActivity);
        String string2 = PreferenceUtil.getString("tag_cards", null, mActivity);
        ms_handler5 = PreferenceUtil.getString("tag_times", null, mActivity);
        if (!TextUtils.isEmpty(string2)) {
            Message msg1 = new Message();
            Message msg2 = new Message();
            msg1.obj = string2;
            msg2.obj = string;
            handler2.sendMessage(msg1);
            handler3.sendMessage(msg2);

            try {
                Date date = new Date(System.currentTimeMillis());
                Date nowDate = format.parse(format.format(date));

                Date birthDay = format.parse(ms_handler5);

                // 使用getTime()方法获得两个时间的毫秒的时间差，然后和你设定的时间做除数，
                // 因为时间是毫秒为单位，所以要得到1天的话，是24*60*60*1000；
                Long mss = nowDate.getTime() - birthDay.getTime();
                Long days = mss / (1000 * 60 * 60 * 24);

                Long hours = mss / (1000 * 60 * 60) - (days * 24);
                Long minutes = mss / (1000 * 60) - (days * 24 * 60) - (hours * 60);
                Long second = mss / 1000 - (days * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60);
                String getTimes = "";

                if (days > 0) {
                    getTimes = days + "天";
                } else if (hours > 0) {
                    getTimes = hours + "小时";
                } else if (minutes > 0) {
                    getTimes = minutes + "分";
                } else if (second > 0) {
                    getTimes = second + "秒";
                }
                mRefreshView.setText("上次刷新于" + getTimes + "前");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast("没有可用数据");
        }
    }


    /**
     * Receives the get_user_info reply posted by getUser; only what == 1 is handled. The parse
     * result is stored in Constant.userInfo even when it is null. A parsed user also replaces
     * Constant.token with its own token, and setTagData2 fills the header. A null result deletes
     * every saved UserInfo row, replays the cached tag data and opens the login screen with
     * request code 203. A failed delete is only printed, and the replay and login still follow.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:

                    UserInfo usee = HttpUtils.DNSUser2(msg.obj.toString());

                    Constant.userInfo = usee;
                    if (usee != null) {
                        Constant.token = usee.token;
                        setTagData2();

                    } else {
                        ToastUtil.showToast("用户信息过期，重新登录");
                        DbManager db = DbUtils.getDB();
                        try {
                            db.delete(UserInfo.class);
                        } catch (DbException es) {
                            es.printStackTrace();
                        }
                        setTafdata();
                        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 203);
                    }
                    break;


            }
        }
    };

    /**
     * Five-column navigation grid; bhandler and handler88 hide or show it together with is_show.
     */
    private RecyclerView mRecyclerView;

    private ImageView down_manger;
    private ImageView go_login;
    private EditText search_tag;
    private Typeface mTypeFace; // 文字字体
    private ImageView iv_new_clan;

    private TextView tv_player_name, tv_clan_name, tv_level, mRefreshView, down_manger2;
    /**
     * Refresh-time string loaded from preferences. handler2 records a new time only when this is
     * empty. Live searches and refreshes therefore clear it first, and cache replays set it from
     * the stored value.
     */
    private String ms_handler5;

    /**
     * Receives the get_user_info reply requested by setTagData3. The parsed user always replaces
     * Constant.userInfo, null included. A user with a username fills the header with that user's
     * name, badge name and level, while the badge image comes from yFragmentTagBean.badgeId as set
     * by handler2. An empty username only shows a toast, and a null user changes no view.
     */
    @SuppressLint("HandlerLeak")
    Handler handler22 = new Handler() {
        @SuppressWarnings("static-access")
        @Override
        public void handleMessage(Message msg) {
            if (msg != null) {
                UserInfo usee = HttpUtils.DNSUser2(msg.obj.toString());

                Constant.userInfo = usee;
                Log.e("TAG", "userInfoasd2->" + usee);

                if (usee != null) {
                    if (TextUtils.isEmpty(usee.username)) {
                        ToastUtil.showToast("未查询到保存的数据");
                    } else {
                        setVis();
                        tv_player_name.setText(usee.username);
                        tv_clan_name.setText(usee.badgename);
                        tv_level.setText(usee.explevel);
                        Glide.with(getActivity()).load(getDarw(yFragmentTagBean.badgeId)).into(iv_new_clan);

                    }

                }

            }

        }
    };
    /**
     * Parses with DNSUser rather than DNSUser2 and never writes Constant.userInfo. A user with an
     * empty username triggers a cache replay through setTafdata; otherwise the header is filled
     * the same way as in handler22. A null result is ignored.
     */
    @SuppressLint("HandlerLeak")
    Handler handler23 = new Handler() {
        @SuppressWarnings("static-access")
        @Override
        public void handleMessage(Message msg) {

            UserInfo usee = HttpUtils.DNSUser(msg.obj.toString());

            if (usee != null) {
                if (TextUtils.isEmpty(usee.username)) {
                    setTafdata();

                } else {
                    setVis();
                    tv_player_name.setText(usee.username);
                    tv_clan_name.setText(usee.badgename);
                    tv_level.setText(usee.explevel);
                    Glide.with(getActivity()).load(getDarw(yFragmentTagBean.badgeId)).into(iv_new_clan);

                }

            }

        }
    };


    private TextView tv_features, tv_gameName, tv_loable;
    private RelativeLayout relativeLayout_to_day, relativeLayout_to_mod, relativeLayout_to_pojie2, relativeLayout_to_zuixin;

    /**
     * With a stored login user, posts that user's token to get_user_info and leaves the reply to
     * handler. Without one, it only replays the cached tag data.
     */
    private void getUser() {

        UserInfo loginUser = Utils.getLoginUser();

        if (loginUser != null) {
            Map<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            HttpCom.POST(handler, "https://portal.example/app.php/user/get_user_info", map, false);
        } else {
            setTafdata();

        }

    }


    private HorizontalAdapter horizontalAdapter;
    private HorizontalDayAdapter horizontalDayAdapter;
    /**
     * Second VerticalAdapter instance, bound to the MOD list; verticalAdapter is a separate
     * instance bound to the list filled by handler1.
     */
    private com.cs.discount.adapter.ls_adapter.VerticalAdapter horizontalModAdapter;
    private HorizontaljiheAdapter horizontaljiheAdapter;
    private LinearLayout is_show;
    /**
     * Shared refresh-time format. initView creates it and handler2 recreates it on each reply.
     * handler2 writes the stored time with it and setTafdata parses that same text back.
     */
    private SimpleDateFormat format;


    /**
     * Builds the home view and starts every initial request. The dialog and date format are
     * created first because handler2 and setTafdata use them. The five list and collection
     * requests go out before the header and menu views are looked up, but the handlers they reach
     * only touch adapters and card views assigned earlier. setTafdata runs only after mRefreshView
     * and add_context have been found.
     */
    @Override
    public View initView() {

        mImageDialog = new ImageDialog(getActivity());
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // mTypeFace is passed to the grid adapters and used for the chest counts and progress
        // text.
        mTypeFace = TextStyleUtil.createTextType(mActivity, "custom.ttf");
        View view = layoutInflater.inflate(R.layout.fragment_y2, null);

        // Must come before any list request, because dayHandler hands its first entry to
        // setDateView, which writes into these views.
        initViews(view);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.home_nav_recyclerview);

        final HomeNavigationAdapter adapter = new HomeNavigationAdapter(getActivity());

        mRecyclerView.setAdapter(adapter);
        // Grid positions 0 to 3 open the same list activity with pid "1" to "4" and a fixed title
        // each. Position 4 opens the about page, and any other position does nothing.
        adapter.setOnHomeNavListener(new HomeNavigationAdapter.HomeNavListener() {
            @Override
            public void homeNav(int p) {

                if (p == 0) {
                    startActivity(new Intent(getActivity(), NewGamesDeatilsListActivity.class)
                            .putExtra("pid", "1")
                            .putExtra("titles", "\u514D\u8D39\u7CBE\u9009"));
                } else if (p == 1) {
                    startActivity(new Intent(getActivity(), NewGamesDeatilsListActivity.class)
                            .putExtra("pid", "2")
                            .putExtra("titles", "BT\u70ED\u6E38"));
                } else if (p == 2) {
                    startActivity(new Intent(getActivity(), NewGamesDeatilsListActivity.class)
                            .putExtra("pid", "3")
                            .putExtra("titles", "\u7CBE\u54C1\u7F51\u6E38"));
                } else if (p == 3) {
                    startActivity(new Intent(getActivity(), NewGamesDeatilsListActivity.class)
                            .putExtra("pid", "4")
                            .putExtra("titles", "\u6296\u97F3\u70ED\u6E38"));
                } else if (p == 4) {
                    startActivity(new Intent(getActivity(), AboutUsActivity.class));

                }
            }
        });
        // Five columns, one for each grid position the listener handles.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));


        // Each strip pairs a RecyclerView with its own adapter and click listener. The listener
        // reads from the same list object its handler passes to setListGame, so a tapped position
        // maps to the entry the adapter shows.
        RecyclerView recyclerView1 = (RecyclerView) view.findViewById(R.id.recycler_jingxuan);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView1.setLayoutManager(linearLayoutManager);
        horizontalAdapter = new HorizontalAdapter(getActivity());
        horizontalAdapter.setOnItemClickLitener(pojieClickLitener);
        recyclerView1.setAdapter(horizontalAdapter);

        // The MOD list is vertical; its data grows page by page through modHandler and
        // modHandler2.
        RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.recycler_mod);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView2.setLayoutManager(linearLayoutManager2);
        horizontalModAdapter = new VerticalAdapter(getActivity());
        horizontalModAdapter.setOnItemClickLitener(modLitener);
        recyclerView2.setAdapter(horizontalModAdapter);


        RecyclerView recyclerView3 = (RecyclerView) view.findViewById(R.id.recycler_jihe);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity());
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView3.setLayoutManager(linearLayoutManager3);
        horizontaljiheAdapter = new HorizontaljiheAdapter(getActivity());
        horizontaljiheAdapter.setOnItemClickLitener(jiheLitener);
        recyclerView3.setAdapter(horizontaljiheAdapter);

        RecyclerView recyclerView4 = (RecyclerView) view.findViewById(R.id.recycler_day);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(getActivity());
        linearLayoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView4.setLayoutManager(linearLayoutManager4);
        horizontalDayAdapter = new HorizontalDayAdapter(getActivity());
        horizontalDayAdapter.setOnItemClickLitener(dayLitener);
        recyclerView4.setAdapter(horizontalDayAdapter);


        // verticalAdapter shows the list filled by handler1, which keeps at most four entries.
        verticalAdapter = new com.cs.discount.adapter.ls_adapter.VerticalAdapter(getActivity());
        verticalAdapter.setOnItemClickLitener(biantaiClickLitener);

        RecyclerView recyclerView5 = (RecyclerView) view.findViewById(R.id.recycler_more);
        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(getActivity());
        linearLayoutManager5.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView5.setLayoutManager(linearLayoutManager5);

        recyclerView5.setAdapter(verticalAdapter);


        // Requests recommend groups 2 to 5. Each number picks the handler inside initList2:
        // pojieHandler, handler1, dayHandler and modHandler.
        initList2(2);
        initList2(3);
        initList2(4);
        initList2(5);

        // Collections come from a separate endpoint and are appended by handlerjihe.
        initJiheList();

        // These lookups must come before bindListener and setTafdata, which use down_manger,
        // go_login, mRefreshView and add_context.
        iv_new_clan = (ImageView) view.findViewById(R.id.iv_new_clan);
        down_manger = (ImageView) view.findViewById(R.id.down_manger);
        down_manger2 = (TextView) view.findViewById(R.id.down_manger2);
        down_manger2.setOnClickListener(this);
        iv_new_clan.setOnClickListener(this);
        go_login = (ImageView) view.findViewById(R.id.go_login);
        search_tag = (EditText) view.findViewById(R.id.search_tag);
        tv_player_name = (TextView) view.findViewById(R.id.tv_player_name);
        tv_clan_name = (TextView) view.findViewById(R.id.tv_clan_name);
        tv_level = (TextView) view.findViewById(R.id.tv_level);
        add_context = (LinearLayout) view.findViewById(R.id.add_context);
        mRefreshView = (TextView) view.findViewById(R.id.tv_refresh);
        menu_iv01 = (ImageView) view.findViewById(R.id.menu_iv01);
        menu_iv02 = (ImageView) view.findViewById(R.id.menu_iv02);
        menu_iv03 = (ImageView) view.findViewById(R.id.menu_iv03);
        menu_iv04 = (ImageView) view.findViewById(R.id.menu_iv04);
        relativeLayout_to_pojie2 = (RelativeLayout) view.findViewById(R.id.relativeLayout_to_pojie2);
        relativeLayout_to_day = (RelativeLayout) view.findViewById(R.id.relativeLayout_to_day);
        relativeLayout_to_zuixin = (RelativeLayout) view.findViewById(R.id.relativeLayout_to_zuixin);
        relativeLayout_to_mod = (RelativeLayout) view.findViewById(R.id.relativeLayout_to_mod);
        shuaxin_tag = (ImageView) view.findViewById(R.id.shuaxin_tag);
        shuaxin_left = (ImageView) view.findViewById(R.id.shuaxin_left);
        is_help_v = (RelativeLayout) view.findViewById(R.id.is_help_v);

        // The four menu rows, both refresh icons and refresh_normal all go to onClick, which
        // switches on the view id.
        view.findViewById(R.id.menu_ll01).setOnClickListener(this);
        view.findViewById(R.id.menu_ll02).setOnClickListener(this);
        view.findViewById(R.id.menu_ll03).setOnClickListener(this);
        view.findViewById(R.id.menu_ll04).setOnClickListener(this);
        view.findViewById(R.id.shuaxin_tag).setOnClickListener(this);
        view.findViewById(R.id.shuaxin_left).setOnClickListener(this);
        view.findViewById(R.id.refresh_normal).setOnClickListener(this);
        // Runs a search when the keyboard sends Send or Done, or when a hardware Enter key goes
        // down. The key-up of the same Enter press returns false and is left to the default
        // handling.
        search_tag.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    hintKeyBoard();
                    // Panels, flags and the download/search button pair are reset, and ms_handler5
                    // is cleared, before the empty check. An empty entry therefore still closes
                    // any open panel.
                    add_context.removeAllViews();
                    isb001 = false;
                    isb002 = false;
                    isb003 = false;
                    down_manger2.setVisibility(View.GONE);
                    down_manger.setVisibility(View.VISIBLE);
                    ms_handler5 = "";
                    String keyword = search_tag.getText().toString();

                    if (keyword == null || keyword.length() == 0) {
                        return true;
                    }

                    // Letters O in either case become zero, the text is upper-cased and a "#" is
                    // prepended: "po2" becomes "p02", then "P02", and is sent as "#P02". Input
                    // that already starts with "#" keeps it and gains a second one.
                    keyword = keyword.replace("O", "0").replace("o", "0");
                    keyword = keyword.toUpperCase();
                    keyword = "#" + keyword;
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("tag", keyword);
                    com.mc.developmentkit.utils.ToastUtil.showToast("正在查询中，请耐心等待1-10s");
                    // Both searches go out with the same tag. handler2 parses profile and cards,
                    // handler3 the chest lists, and each caches its own raw reply.
                    HttpCom.POST(handler2, "https://portal.example/mobile.php?s=/Index/boxSearch.html", map, false);
                    HttpCom.POST(handler3, "https://portal.example/mobile.php?s=/Index/boxSearch2.html", map, false);

                    return true;
                }
                return false;
            }
        });
        // Any edit swaps the download icon for the search button down_manger2; both search paths
        // swap them back.
        search_tag.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                down_manger2.setVisibility(View.VISIBLE);
                down_manger.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Shows cached data and the stored refresh age before any live reply arrives.
        setTafdata();

        UserInfo loginUser = Utils.getLoginUser();
        // Constant.token is set here from the stored login user, so later refresh and bind
        // requests can use it before any user-info reply has arrived.
        if (loginUser != null) {
            Constant.token = loginUser.token;
            Log.e("TAG", "--->token");

            //缓存用户对象
            if (loginUser.token != null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("token", loginUser.token);
                // The reply goes to handler2333, which only refreshes Constant.userInfo and does
                // not fill the header.
                HttpCom.POST(handler2333, "https://portal.example/app.php/user/get_user_info", map, false);
            } else {
                // A stored user without a token counts as logged out for the shared user object.
                Constant.userInfo = null;
            }

        }

        // Looked up before the about_us request so that bhandler can change its visibility.
        is_show = (LinearLayout) view.findViewById(R.id.is_show);

        // This request is sent with no parameters; its reply decides whether the navigation grid
        // or the default card grid is shown.
        HttpCom.POST(bhandler, "http://portal.example/app.php/Base/about_us", null, false);


        return view;
    }

    /**
     * Hides the soft keyboard using the window token of whichever view currently holds focus.
     * Nothing happens when no view is focused, the focused view has no window token, or the input
     * method is not active.
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getActivity().getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }

    @Override
    protected void onPagerVisibleChanged(boolean isVisible) {
    }

    @Override
    public void initData() {
    }


    private CustomRoundAngleImageView cover_img;
    private LinearLayout games_news;
    private ImageView img_gameIcon;

    /**
     * Finds the featured-game card views that setDateView fills from the first daily entry.
     */
    private void initViews(View v) {
        cover_img = (CustomRoundAngleImageView) v.findViewById(R.id.cover_img);
        games_news = (LinearLayout) v.findViewById(R.id.games_news);


        img_gameIcon = (ImageView) v.findViewById(R.id.img_gameIcon);
        tv_gameName = (TextView) v.findViewById(R.id.tv_gameName);
        tv_loable = (TextView) v.findViewById(R.id.tv_loable);
        tv_features = (TextView) v.findViewById(R.id.tv_features);
    }

    /**
     * Fills the featured card from one AppInfo and makes a tap on the card open that game's detail
     * page. The id is passed as a string extra.
     */
    private void setDateView(final AppInfo appInfos) {
        Utils.Fill(cover_img, appInfos.cover);
        Utils.Fill(img_gameIcon, appInfos.iconurl);
        tv_gameName.setText(appInfos.name);
        tv_loable.setText(appInfos.size);
        tv_features.setText(appInfos.features);

        games_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GameDetActivity.class);
                intent.putExtra("id", "" + appInfos.id);
                getActivity().startActivity(intent);
            }
        });
    }


    /**
     * Assigned each time setTagCards inflates the cards panel; setRmbder writes into the most
     * recent ones.
     */
    TextView bai_tv, cheng_tv, zi_tv, chuan_tv, jinbi_tv, kapai_tv;
    ImageView jiagezhi_iv;
    TextView jiagezhi;

    /**
     * Uses views assigned in initView, so it must run after initView has returned.
     */
    @Override
    public void bindListener() {
        down_manger.setOnClickListener(this);
        go_login.setOnClickListener(this);
        relativeLayout_to_pojie2.setOnClickListener(this);
        relativeLayout_to_day.setOnClickListener(this);
        relativeLayout_to_zuixin.setOnClickListener(this);
        relativeLayout_to_mod.setOnClickListener(this);

    }

    /**
     * 设置标签数据
     */
    private void setTagData2() {

        // Fills the header from Constant.userInfo. A user without a username replays the cached
        // tag data instead, and a null user leaves the header as it is. The badge image comes from
        // yFragmentTagBean.badgeId, not from the user object.
        UserInfo userInfoasd = Constant.userInfo;
        if (userInfoasd != null) {
            if (TextUtils.isEmpty(userInfoasd.username)) {
                setTafdata();
            } else {
                setVis();
                tv_player_name.setText(userInfoasd.username);
                tv_clan_name.setText(userInfoasd.badgename);
                tv_level.setText(userInfoasd.explevel);
                Glide.with(getActivity()).load(getDarw(yFragmentTagBean.badgeId)).into(iv_new_clan);

            }
        }
    }

    /**
     * Reads the token from the stored login user and sends a get_user_info request whose reply
     * goes to handler22; a stored login user must exist when this is called.
     */
    private void setTagData3() {

        HashMap<String, String> map = new HashMap<>();
        map.put("token", Utils.getLoginUser().token);
        HttpCom.POST(handler22, "https://portal.example/app.php/user/get_user_info", map, false);

    }

    /**
     * 查看标签Cards
     */

    private void setTagCards() {
        // Toggles the cards panel. When it is already open (isb003), the panel is hidden and every
        // arrow points up. Otherwise it is shown, only the third arrow points down, and the other
        // two flags are cleared so that only one panel counts as open. In both cases the content
        // is rebuilt from yFragmentCardsBeanList, the list handler2 fills and sorts, but it is
        // only visible when opening.
        if (isb003) {
            add_context.setVisibility(View.GONE);
            menu_iv01.setImageResource(R.mipmap.up_jt);
            menu_iv02.setImageResource(R.mipmap.up_jt);
            menu_iv03.setImageResource(R.mipmap.up_jt);
            menu_iv04.setImageResource(R.mipmap.up_jt);
            isb003 = false;

        } else {
            add_context.setVisibility(View.VISIBLE);
            menu_iv01.setImageResource(R.mipmap.up_jt);
            menu_iv02.setImageResource(R.mipmap.up_jt);
            menu_iv03.setImageResource(R.mipmap.down_jt);
            menu_iv04.setImageResource(R.mipmap.up_jt);
            isb001 = false;
            isb002 = false;
            isb003 = true;
        }

        // Old panel content is removed first so the container never holds two inflated panels at
        // once.
        add_context.removeAllViews();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_home_tagcards, null);
        bai_tv = (TextView) view.findViewById(R.id.bai_tv);
        cheng_tv = (TextView) view.findViewById(R.id.cheng_tv);
        zi_tv = (TextView) view.findViewById(R.id.zi_tv);
        chuan_tv = (TextView) view.findViewById(R.id.chuan_tv);

        jiagezhi_iv = (ImageView) view.findViewById(R.id.jiagezhi_iv);
        jinbi_tv = (TextView) view.findViewById(R.id.jinbi_tv);
        kapai_tv = (TextView) view.findViewById(R.id.kapai_tv);
        jiagezhi = (TextView) view.findViewById(R.id.jiagezhi);
        // Tapping the image hides it, shows the price text and computes the figures with
        // setRmbder, which needs the views assigned just above.
        jiagezhi_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jiagezhi_iv.setVisibility(View.GONE);
                jiagezhi.setVisibility(View.VISIBLE);
                setRmbder();
            }
        });
        MyGridView my_gridView = (MyGridView) view.findViewById(R.id.mgrid_view);

        // The grid adapter is given the shared list itself, so it sees whatever handler2 last
        // parsed.
        MyGridViewAdapter myGridViewAdapter = new MyGridViewAdapter(getActivity(), yFragmentCardsBeanList, mTypeFace);
        my_gridView.setAdapter(myGridViewAdapter);

        add_context.addView(view);

    }

    /**
     * Writes the four per-rarity card totals, and the gold, diamond and price figures derived from
     * them, into the cards panel views, so setTagCards must have run first. Nothing is written
     * when yFragmentCardsCounts is null.
     */
    public  void setRmbder() {
        if (yFragmentCardsCounts != null) {
            bai_tv.setText("*" + yFragmentCardsCounts.bai_kaNum);
            cheng_tv.setText("*" + yFragmentCardsCounts.cheng_kaNum);
            zi_tv.setText("*" + yFragmentCardsCounts.zi_kaNum);
            chuan_tv.setText("*" + yFragmentCardsCounts.chuan_kaNum);

            // Gold weights the counts by 10, 100, 1000 and 40000 and adds getAllJinNum. With
            // counts 100, 10, 2 and 1 and no extra gold: 1000 + 1000 + 2000 + 40000 = 44000.
            int jin = yFragmentCardsCounts.bai_kaNum * 10 + yFragmentCardsCounts.cheng_kaNum * 100
                    + yFragmentCardsCounts.zi_kaNum * 1000 + yFragmentCardsCounts.chuan_kaNum * 40000 + yFragmentCardsCounts.getAllJinNum();
            // Both steps use integer division: 44000 gold gives 2200 diamonds and a price of 110.
            int kapai = jin / 20;
            int jiage = kapai / 20;
            jinbi_tv.setText("金币：" + jin);
            kapai_tv.setText("钻石：" + kapai);
            // Constant.MAXCOUNT is numeric, so it is added to jiage before the text is joined: 110
            // plus 11000 shows 11110 followed by 元.
            jiagezhi.setText(jiage + Constant.MAXCOUNT + "元");
        }
    }

    /**
     * 首页提示
     */

    public void isFirst() {
        // Replaces add_context's content with the default card grid from DefuntAdapter and makes
        // it visible. bhandler and handler88 call it when they hide the lists.
        add_context.removeAllViews();
        add_context.setVisibility(View.VISIBLE);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_home_tagcards2, null);
        MyGridView my_gridView = (MyGridView) view.findViewById(R.id.mgrid_view);

        DefuntAdapter myGridViewAdapter = new DefuntAdapter(getActivity(), mTypeFace);
        my_gridView.setAdapter(myGridViewAdapter);

        add_context.addView(view);

    }

    /**
     * Single click handler for the header, menu, refresh and section views registered in initView
     * and bindListener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.down_manger:
                startActivity(new Intent(getActivity(), DownloadActivity.class));

                break;
            case R.id.go_login:
                if (Utils.getLoginUser() == null) {// 没登录，跳转到登录页
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // A logged-in user is sent to another tab through MainActivity's static
                    // instance.
                    MainActivity.mActivity.setTabselections();
                }
                break;

            // Menus 1 to 3 need a completed lookup; yFragmentTagBean.name is only filled by a
            // successful handler2 reply, so before that these taps do nothing.
            case R.id.menu_ll01:
                if (TextUtils.isEmpty(yFragmentTagBean.name)) {
                    return;
                }
                setTagWins();
                break;
            case R.id.menu_ll02:
                if (TextUtils.isEmpty(yFragmentTagBean.name)) {
                    return;
                }
                setTagBoxs();
                break;
            case R.id.menu_ll03:
                if (TextUtils.isEmpty(yFragmentTagBean.name)) {
                    return;
                }
                setTagCards();
                break;
            case R.id.menu_ll04:
                // The fourth menu only shows a toast and opens no panel.
                ToastUtil.showToast("功能正在开发中，后续开发敬请期待");
                break;
            // The four section headers open the same more-games list, with pid 4, 5, 2 and 3 and a
            // title for each.
            case R.id.relativeLayout_to_day:

                Intent intent4 = new Intent(getActivity(), NewMoreGamesDeatilsListActivity.class);
                intent4.putExtra("pid", "4");
                intent4.putExtra("name", "每日更新");
                getActivity().startActivity(intent4);
                break;
            case R.id.relativeLayout_to_mod:

                Intent intent5 = new Intent(getActivity(), NewMoreGamesDeatilsListActivity.class);
                intent5.putExtra("pid", "5");
                intent5.putExtra("name", "精品MOD");
                getActivity().startActivity(intent5);
                break;
            case R.id.relativeLayout_to_pojie2:

                Intent intent = new Intent(getActivity(), NewMoreGamesDeatilsListActivity.class);
                intent.putExtra("pid", "2");
                intent.putExtra("name", "精选推荐");
                getActivity().startActivity(intent);
                break;
            case R.id.relativeLayout_to_zuixin:

                Intent intent2 = new Intent(getActivity(), NewMoreGamesDeatilsListActivity.class);
                intent2.putExtra("pid", "3");
                intent2.putExtra("name", "最新网游");
                getActivity().startActivity(intent2);
                break;
            // Both refresh views rerun the last lookup. ms_handler5 is cleared first so that
            // handler2 stamps a new refresh time.
            case R.id.refresh_normal:
            case R.id.shuaxin_tag:
                ms_handler5 = "";
                UserInfo userInfoVo = Constant.userInfo;
                // A logged-in user's bound tag takes priority: every "#" is stripped and both
                // searches go out without resetting the panels, and the rest of this case is
                // skipped.
                if (userInfoVo != null && !TextUtils.isEmpty(userInfoVo.tag)) {
                    Map<String, String> map1 = new HashMap<String, String>();
                    String tag2 = userInfoVo.tag.replace("#", "");

                    map1.put("tag", tag2);
                    com.mc.developmentkit.utils.ToastUtil.showToast("正在查询中，请耐心等待1-10s");
                    HttpCom.POST(handler2, "https://portal.example/mobile.php?s=/Index/boxSearch.html", map1, false);
                    HttpCom.POST(handler3, "https://portal.example/mobile.php?s=/Index/boxSearch2.html", map1, false);
                    break;
                }

                // Without a bound tag, a previous lookup is required. Panels, flags and buttons
                // are then reset, and the tag that handler2 last saved to preferences is searched
                // again.
                if (TextUtils.isEmpty(yFragmentTagBean.name)) {
                    return;
                }
                ms_handler5 = "";
                add_context.setVisibility(View.GONE);
                menu_iv01.setImageResource(R.mipmap.up_jt);
                menu_iv02.setImageResource(R.mipmap.up_jt);
                menu_iv03.setImageResource(R.mipmap.up_jt);
                menu_iv04.setImageResource(R.mipmap.up_jt);
                isb001 = false;
                isb002 = false;
                isb003 = false;
                hintKeyBoard();
                add_context.removeAllViews();
                down_manger2.setVisibility(View.GONE);
                down_manger.setVisibility(View.VISIBLE);
                Map<String, String> map = new HashMap<String, String>();
                map.put("tag", PreferenceUtil.getString("tag", null, mActivity));

                com.mc.developmentkit.utils.ToastUtil.showToast("正在查询中，请耐心等待1-10s");
                HttpCom.POST(handler2, "https://portal.example/mobile.php?s=/Index/boxSearch.html", map, false);
                HttpCom.POST(handler3, "https://portal.example/mobile.php?s=/Index/boxSearch2.html", map, false);
                break;
            // Binds the current lookup to the account. It needs a looked-up name and a
            // Constant.userInfo; it sends the bean's tag, badge id, clan name, name and level
            // together with the user's token, and the reply goes to handler_bindtag.
            case R.id.shuaxin_left:

                if (TextUtils.isEmpty(yFragmentTagBean.name)) {
                    ToastUtil.showToast("尚未绑定标签，请先绑定标签");
                    return;
                }
                UserInfo userInfo = Constant.userInfo;
                if (userInfo != null) {
                    Log.e("TAG", "getLoginUser()->" + userInfo.toString());
                    Map<String, String> ss = new HashMap<String, String>();
                    ss.put("token", userInfo.token);
                    ss.put("tag", yFragmentTagBean.tag);
                    ss.put("badgeid", yFragmentTagBean.badgeId);
                    ss.put("badgename", yFragmentTagBean.clanname);
                    ss.put("username", yFragmentTagBean.name);
                    ss.put("explevel", yFragmentTagBean.expLevel);
                    HttpCom.POST(handler_bindtag, "https://portal.example/app.php/User/bind_tag_info", ss, false);
                } else {
                    // Without a user, a toast explains why and the login page opens; nothing is
                    // sent.
                    ToastUtil.showToast("尚未登陆皮卡盒子账号，请先注册登陆你的账号，就可以永久记住你的皇室战争标签了。");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            // Search button shown while typing. It resets panels and buttons like the keyboard
            // action, but an empty entry just leaves the switch.
            case R.id.down_manger2:

                hintKeyBoard();
                add_context.removeAllViews();
                isb001 = false;
                isb002 = false;
                isb003 = false;
                down_manger2.setVisibility(View.GONE);
                down_manger.setVisibility(View.VISIBLE);
                String keyword = search_tag.getText().toString();

                if (keyword == null || keyword.length() == 0) {
                    break;
                }

                // Every "#" is removed and both cases of O become zero, so "#po2" is sent as
                // "P02".
                keyword = keyword.replace("#", "").replace("O", "0").replace("o", "0");
                keyword = keyword.toUpperCase();
                Map<String, String> map3 = new HashMap<String, String>();
                map3.put("tag", keyword);
                com.mc.developmentkit.utils.ToastUtil.showToast("正在查询中，请耐心等待1-10s");
                HttpCom.POST(handler2, "https://portal.example/mobile.php?s=/Index/boxSearch.html", map3, false);
                HttpCom.POST(handler3, "https://portal.example/mobile.php?s=/Index/boxSearch2.html", map3, false);
                break;
            // The badge dialog only opens before any header fill has called setVis.
            case R.id.iv_new_clan:
                if (issetvis) {
                    mImageDialog.show();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Copies the last successful raw replies into the same preference keys that setTafdata reads.
     * bc_boxs alone decides: if it is empty nothing is saved, even when bc_cards holds data.
     */
    public void setSaveTagData() {

        if (TextUtils.isEmpty(bc_boxs)) {
            ToastUtil.showToast("没有可保存数据");

        } else {

            PreferenceUtil.putString("tag_cards", bc_cards, mActivity);
            PreferenceUtil.putString("tag_boxs", bc_boxs, mActivity);
            ToastUtil.showToast("保存成功");
        }


    }

    /**
     * 查看标签Boxs
     */
    private void setTagBoxs() {
        // Toggles the chest panel with the same flag and arrow rules as setTagCards, using isb002
        // and the second arrow. The first row gets one item for each of the five special chests
        // whose count, stored by handler3 as a numeric string, is not zero. The wrapping row lists
        // the upcoming chests from jinqiBox in order.
        if (isb002) {
            add_context.setVisibility(View.GONE);
            menu_iv01.setImageResource(R.mipmap.up_jt);
            menu_iv02.setImageResource(R.mipmap.up_jt);
            menu_iv03.setImageResource(R.mipmap.up_jt);
            menu_iv04.setImageResource(R.mipmap.up_jt);
            isb002 = false;
        } else {
            add_context.setVisibility(View.VISIBLE);
            menu_iv01.setImageResource(R.mipmap.up_jt);
            menu_iv02.setImageResource(R.mipmap.down_jt);
            menu_iv03.setImageResource(R.mipmap.up_jt);
            menu_iv04.setImageResource(R.mipmap.up_jt);
            isb002 = true;
            isb001 = false;
            isb003 = false;
        }

        add_context.removeAllViews();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_home_tagboxs, null);
        LinearLayout ll01 = (LinearLayout) view.findViewById(R.id.box_ll01);
        WarpLinearLayout ll02 = (WarpLinearLayout) view.findViewById(R.id.box_ll02);
        // Each count field must parse as an integer here, or Integer.parseInt throws.
        if (Integer.parseInt(yFragmentTagBean.giant) != 0)
            ll01.addView(initViewBox1(Integer.parseInt(yFragmentTagBean.giant), R.mipmap.chest_giant, "30元"));
        if (Integer.parseInt(yFragmentTagBean.magical) != 0)
            ll01.addView(initViewBox1(Integer.parseInt(yFragmentTagBean.magical), R.mipmap.chest_magical, "35元"));
        if (Integer.parseInt(yFragmentTagBean.megalightning) != 0)
            ll01.addView(initViewBox1(Integer.parseInt(yFragmentTagBean.megalightning), R.mipmap.chest_megalightning, "150元"));
        if (Integer.parseInt(yFragmentTagBean.legendary) != 0)
            ll01.addView(initViewBox1(Integer.parseInt(yFragmentTagBean.legendary), R.mipmap.chest_legendary, "100元"));
        if (Integer.parseInt(yFragmentTagBean.epic) != 0)
            ll01.addView(initViewBox1(Integer.parseInt(yFragmentTagBean.epic), R.mipmap.chest_epic, "50元"));


        // The first upcoming chest is titled "下一个" and later ones "+1", "+2" and so on. The chest
        // name picks the price label and image; a name that matches no check keeps "0元" and a
        // resource id of 0.
        for (int i = 0; i < yFragmentTagBean.jinqiBox.size(); i++) {
            String tag = yFragmentTagBean.jinqiBox.get(i);

            String title = i == 0 ? "下一个" : "+" + i;
            String jiage = "0元";
            int res = 0;
            if (tag.equals("silver")) {
                jiage = "2元";
                res = R.mipmap.chest_silver;
            }
            if (tag.equals("giant")) {
                jiage = "30元";
                res = R.mipmap.chest_giant;
            }
            if (tag.equals("golden")) {
                jiage = "5元";
                res = R.mipmap.chest_golden;
            }
            if (tag.equals("epic")) {
                jiage = "50元";
                res = R.mipmap.chest_epic;
            }
            if (tag.equals("legendary")) {
                jiage = "100元";
                res = R.mipmap.chest_legendary;
            }
            if (tag.equals("megalightning")) {
                jiage = "150元";
                res = R.mipmap.chest_megalightning;
            }
            if (tag.equals("magical")) {
                jiage = "35元";
                res = R.mipmap.chest_magical;
            }
            if (tag.equals("giant")) {
                jiage = "30元";
                res = R.mipmap.chest_giant;
            }

            ll02.addView(initViewBox2(title, res, jiage));
        }

        add_context.addView(view);

    }

    /**
     * Builds one special-chest item: rom is the count handler3 stored for that chest, shown as
     * "+rom", and the bar shows the remainder out of iAllCount. With rom 250, progress is (1000 -
     * 250) / 1000 = 0.75 and the text is generated from "750" and "1000". The float casts keep the
     * ratio from being cut to 0 by integer division.
     */
    private View initViewBox1(int rom, int res, String sweight) {

        RelativeLayout view;
        view = (RelativeLayout) layoutInflater.inflate(R.layout.layout_box, null);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        params.gravity = Gravity.CENTER_HORIZONTAL;

        TextView tv_box_count = (TextView) view.findViewById(R.id.tv_box_count);
        ImageView iv_box = (ImageView) view.findViewById(R.id.iv_box);
        CustomSeekBar progress_box = (CustomSeekBar) view.findViewById(R.id.progress_box);
        TextView tv_progress = (TextView) view.findViewById(R.id.tv_progress);
        tv_box_count.setVisibility(View.VISIBLE);
        tv_box_count.setTypeface(mTypeFace);
        tv_progress.setTypeface(mTypeFace);
        TextView new_top_rmd = (TextView) view.findViewById(R.id.new_top_rmd);
        new_top_rmd.setText(sweight);
        tv_box_count.setText("+" + rom);
        float progress;

        progress = (float) (iAllCount - rom) / (float) iAllCount;

        tv_progress.setText(ProgressGenerator.INSTANCE.generator(new String[]{String.valueOf(iAllCount - rom), String.valueOf(iAllCount)}));//X/X
        progress_box.setProgress(progress);//进度
        iv_box.setImageResource(res);

        return view;
    }

    /**
     * Builds one upcoming-chest item showing the title text, chest image and price label; unlike
     * initViewBox1 it has no count or progress bar.
     */
    private View initViewBox2(String rom, int res, String siv_lab) {

        RelativeLayout view;
        view = (RelativeLayout) layoutInflater.inflate(R.layout.layout_box2, null);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        params.gravity = Gravity.CENTER_HORIZONTAL;

        ImageView iv_box = (ImageView) view.findViewById(R.id.iv_box);
        TextView tv_progress = (TextView) view.findViewById(R.id.tv_progress);
        tv_progress.setTypeface(mTypeFace);
        TextView new_top_rmd = (TextView) view.findViewById(R.id.new_top_rmd);
        new_top_rmd.setText(siv_lab);
        tv_progress.setText(rom);
        iv_box.setImageResource(res);

        return view;
    }

    /**
     * isb001, isb002 and isb003 record whether the wins, boxes or cards panel is open. Each toggle
     * method sets its own flag and clears the other two, and searches and refreshes clear all
     * three.
     */
    private boolean isb001 = false;
    private boolean isb002 = false;
    private boolean isb003 = false;

    /**
     * Shows the server's msg for the bind request, then refetches user info with Constant.token
     * into handler2333 so that Constant.userInfo picks up the new binding. A reply without msg, or
     * invalid JSON, is only logged and skips the refetch.
     */
    Handler handler_bindtag = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                ToastUtil.showToast(new JSONObject(msg.obj.toString()).getString("msg"));
                HashMap<String, String> map = new HashMap<>();
                map.put("token", Constant.token);
                HttpCom.POST(handler2333, "https://portal.example/app.php/user/get_user_info", map, false);
            } catch (Exception e) {
                Log.e("破解精选异常：", e.toString());
            }
        }
    };

    /**
     * 查看标签Wins
     */
    private void setTagWins() {
        //添加layout之前先将之前的清除
        if (isb001) {
            // Toggles the wins panel (isb001, first arrow) with the same rules as the other
            // panels, then fills it with the stats strings that handler2 stored in
            // yFragmentTagBean.
            add_context.setVisibility(View.GONE);
            menu_iv01.setImageResource(R.mipmap.up_jt);
            menu_iv02.setImageResource(R.mipmap.up_jt);
            menu_iv03.setImageResource(R.mipmap.up_jt);
            menu_iv04.setImageResource(R.mipmap.up_jt);
            isb001 = false;
        } else {
            add_context.setVisibility(View.VISIBLE);
            menu_iv01.setImageResource(R.mipmap.down_jt);
            menu_iv02.setImageResource(R.mipmap.up_jt);
            menu_iv03.setImageResource(R.mipmap.up_jt);
            menu_iv04.setImageResource(R.mipmap.up_jt);
            isb001 = true;
            isb002 = false;
            isb003 = false;
        }

        add_context.removeAllViews();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_home_tagwins, null);
        TextView text_tag_01 = (TextView) view.findViewById(R.id.text_tag_01);
        TextView text_tag_01_02 = (TextView) view.findViewById(R.id.new_top_rmd);

        TextView text_tag_02 = (TextView) view.findViewById(R.id.text_tag_02);
        TextView text_tag_03 = (TextView) view.findViewById(R.id.text_tag_03);
        TextView text_tag_04 = (TextView) view.findViewById(R.id.text_tag_04);
        TextView text_tag_05 = (TextView) view.findViewById(R.id.text_tag_05);
        TextView text_tag_06 = (TextView) view.findViewById(R.id.text_tag_06);
        TextView text_tag_07 = (TextView) view.findViewById(R.id.text_tag_07);
        TextView text_tag_08 = (TextView) view.findViewById(R.id.text_tag_08);
        TextView text_tag_09 = (TextView) view.findViewById(R.id.text_tag_09);
        TextView text_tag_10 = (TextView) view.findViewById(R.id.text_tag_10);
        String jia = "";
        text_tag_01.setText(yFragmentTagBean.bestTrophies);

        // Same formula as Constant.MAXCOUNT in handler2. Above 4000, the whole thousands over 4000
        // are squared, times 10000 / 4, plus 1000: 6500 gives 2 and 11000元. Otherwise the whole
        // thousands are squared, times 1000 / 16: 3999 gives 3 and 562元. bestTrophies must be an
        // integer string.
        int jines = Integer.parseInt(yFragmentTagBean.bestTrophies);
        if(jines>4000){
            int jihsh =(jines-4000)/1000;
            jihsh = (jihsh*jihsh*10000)/4+1000;
            jia=jihsh+"元";

        }else{
            int jihsh3 = jines/1000;
            jihsh3= (jihsh3*jihsh3*1000)/16;
            jia=jihsh3+"元";

        }
        text_tag_01_02.setText(jia);


        // The remaining stats are shown exactly as the strings handler2 read, with no formatting.
        text_tag_02.setText(yFragmentTagBean.trophies);
        text_tag_03.setText(yFragmentTagBean.wins);
        text_tag_04.setText(yFragmentTagBean.losses);
        text_tag_05.setText(yFragmentTagBean.threeCrownWins);
        text_tag_06.setText(yFragmentTagBean.totalDonations);
        text_tag_07.setText(yFragmentTagBean.challengeMaxWins);
        text_tag_08.setText(yFragmentTagBean.challengeCardsWon);
        text_tag_09.setText(yFragmentTagBean.tournamentBattleCount);
        text_tag_10.setText(yFragmentTagBean.tournamentCardsWon);

        add_context.addView(view);
    }


    /**
     * 设置标签数据
     */
    private void setTagData() {
        // Fills the header from a fresh handler2 reply: player name, clan name, level, and the
        // badge image that getDarw picks.
        setVis();
        tv_player_name.setText(yFragmentTagBean.name);
        tv_clan_name.setText(yFragmentTagBean.clanname);
        tv_level.setText(yFragmentTagBean.expLevel);
        Glide.with(getActivity()).load(getDarw(yFragmentTagBean.badgeId)).into(iv_new_clan);
    }

    /**
     * Maps a badge id string to its drawable. A null or empty id, or one not listed, gives
     * R.drawable.clan. Each check is a separate if, so the last match wins, and ids are compared
     * as exact strings.
     */
    public Integer getDarw(String ids) {
        int res = R.drawable.clan;

        if (TextUtils.isEmpty(ids)) {
            return res;
        }
        if (ids.equals("16000000")) {
            res = R.drawable.bl16000000;
        }
        if (ids.equals("16000001")) {
            res = R.drawable.bl16000001;
        }
        if (ids.equals("16000002")) {
            res = R.drawable.bl16000002;
        }
        if (ids.equals("16000003")) {
            res = R.drawable.bl16000003;
        }
        if (ids.equals("16000004")) {
            res = R.drawable.bl16000005;
        }
        if (ids.equals("16000006")) {
            res = R.drawable.bl16000006;
        }
        if (ids.equals("16000007")) {
            res = R.drawable.bl16000007;
        }
        if (ids.equals("16000008")) {
            res = R.drawable.bl16000008;
        }
        if (ids.equals("16000009")) {
            res = R.drawable.bl16000009;
        }
        if (ids.equals("16000010")) {
            res = R.drawable.bl16000010;
        }
        if (ids.equals("16000011")) {
            res = R.drawable.bl16000011;
        }
        if (ids.equals("16000012")) {
            res = R.drawable.bl16000012;
        }
        if (ids.equals("16000013")) {
            res = R.drawable.bl16000013;
        }
        if (ids.equals("16000014")) {
            res = R.drawable.bl16000014;
        }
        if (ids.equals("16000015")) {
            res = R.drawable.bl16000015;
        }
        if (ids.equals("16000016")) {
            res = R.drawable.bl16000016;
        }
        if (ids.equals("16000017")) {
            res = R.drawable.bl16000017;
        }
        if (ids.equals("16000018")) {
            res = R.drawable.bl16000018;
        }
        if (ids.equals("16000019")) {
            res = R.drawable.bl16000019;
        }
        if (ids.equals("16000020")) {
            res = R.drawable.bl16000020;
        }
        if (ids.equals("16000021")) {
            res = R.drawable.bl16000021;
        }
        if (ids.equals("16000022")) {
            res = R.drawable.bl16000022;
        }
        if (ids.equals("16000023")) {
            res = R.drawable.bl16000023;
        }
        if (ids.equals("16000024")) {
            res = R.drawable.bl16000024;
        }
        if (ids.equals("16000025")) {
            res = R.drawable.bl16000025;
        }
        if (ids.equals("16000026")) {
            res = R.drawable.bl16000026;
        }
        if (ids.equals("16000027")) {
            res = R.drawable.bl16000027;
        }
        if (ids.equals("16000028")) {
            res = R.drawable.bl16000028;
        }
        if (ids.equals("16000029")) {
            res = R.drawable.bl16000029;
        }
        if (ids.equals("16000030")) {
            res = R.drawable.bl16000030;
        }
        if (ids.equals("16000031")) {
            res = R.drawable.bl16000031;
        }
        if (ids.equals("16000032")) {
            res = R.drawable.bl16000032;
        }
        if (ids.equals("16000033")) {
            res = R.drawable.bl16000033;
        }
        if (ids.equals("16000034")) {
            res = R.drawable.bl16000034;
        }
        if (ids.equals("16000035")) {
            res = R.drawable.bl16000035;
        }
        if (ids.equals("16000036")) {
            res = R.drawable.bl16000036;
        }
        if (ids.equals("16000037")) {
            res = R.drawable.bl16000037;
        }
        if (ids.equals("16000038")) {
            res = R.drawable.bl16000038;
        }
        if (ids.equals("16000039")) {
            res = R.drawable.bl16000039;
        }
        if (ids.equals("16000040")) {
            res = R.drawable.bl16000040;
        }
        if (ids.equals("16000041")) {
            res = R.drawable.bl16000041;
        }
        if (ids.equals("16000042")) {
            res = R.drawable.bl16000042;
        }
        if (ids.equals("16000043")) {
            res = R.drawable.bl16000043;
        }
        if (ids.equals("16000044")) {
            res = R.drawable.bl16000044;
        }
        if (ids.equals("16000045")) {
            res = R.drawable.bl16000045;
        }
        if (ids.equals("16000046")) {
            res = R.drawable.bl16000046;
        }
        if (ids.equals("16000047")) {
            res = R.drawable.bl16000047;
        }
        if (ids.equals("16000048")) {
            res = R.drawable.bl16000048;
        }
        if (ids.equals("16000049")) {
            res = R.drawable.bl16000049;
        }
        if (ids.equals("16000050")) {
            res = R.drawable.bl16000050;
        }
        if (ids.equals("16000051")) {
            res = R.drawable.bl16000051;
        }
        if (ids.equals("16000052")) {
            res = R.drawable.bl16000052;
        }
        if (ids.equals("16000053")) {
            res = R.drawable.bl16000053;
        }
        if (ids.equals("16000054")) {
            res = R.drawable.bl16000054;
        }
        if (ids.equals("16000055")) {
            res = R.drawable.bl16000055;
        }
        if (ids.equals("16000056")) {
            res = R.drawable.bl16000056;
        }
        if (ids.equals("16000057")) {
            res = R.drawable.bl16000057;
        }
        if (ids.equals("16000058")) {
            res = R.drawable.bl16000058;
        }
        if (ids.equals("16000059")) {
            res = R.drawable.bl16000059;
        }
        if (ids.equals("16000060")) {
            res = R.drawable.bl16000060;
        }
        if (ids.equals("16000061")) {
            res = R.drawable.bl16000061;
        }
        if (ids.equals("16000062")) {
            res = R.drawable.bl16000062;
        }
        if (ids.equals("16000063")) {
            res = R.drawable.bl16000063;
        }
        if (ids.equals("16000064")) {
            res = R.drawable.bl16000064;
        }
        if (ids.equals("16000065")) {
            res = R.drawable.bl16000065;
        }
        if (ids.equals("16000066")) {
            res = R.drawable.bl16000066;
        }
        if (ids.equals("16000067")) {
            res = R.drawable.bl16000067;
        }
        if (ids.equals("16000068")) {
            res = R.drawable.bl16000068;
        }
        if (ids.equals("16000069")) {
            res = R.drawable.bl16000069;
        }
        if (ids.equals("16000070")) {
            res = R.drawable.bl16000070;
        }
        if (ids.equals("16000071")) {
            res = R.drawable.bl16000071;
        }
        if (ids.equals("16000072")) {
            res = R.drawable.bl16000072;
        }
        if (ids.equals("16000073")) {
            res = R.drawable.bl16000073;
        }
        if (ids.equals("16000074")) {
            res = R.drawable.bl16000074;
        }
        if (ids.equals("16000075")) {
            res = R.drawable.bl16000075;
        }
        if (ids.equals("16000076")) {
            res = R.drawable.bl16000076;
        }
        if (ids.equals("16000077")) {
            res = R.drawable.bl16000077;
        }
        if (ids.equals("16000078")) {
            res = R.drawable.bl16000078;
        }
        if (ids.equals("16000079")) {
            res = R.drawable.bl16000079;
        }
        if (ids.equals("16000080")) {
            res = R.drawable.bl16000080;
        }
        if (ids.equals("16000081")) {
            res = R.drawable.bl16000081;
        }
        if (ids.equals("16000082")) {
            res = R.drawable.bl16000082;
        }
        if (ids.equals("16000083")) {
            res = R.drawable.bl16000083;
        }
        if (ids.equals("16000084")) {
            res = R.drawable.bl16000084;
        }
        if (ids.equals("16000085")) {
            res = R.drawable.bl16000085;
        }
        if (ids.equals("16000086")) {
            res = R.drawable.bl16000086;
        }
        if (ids.equals("16000087")) {
            res = R.drawable.bl16000087;
        }
        if (ids.equals("16000088")) {
            res = R.drawable.bl16000088;
        }
        if (ids.equals("16000089")) {
            res = R.drawable.bl16000089;
        }
        if (ids.equals("16000090")) {
            res = R.drawable.bl16000090;
        }
        if (ids.equals("16000091")) {
            res = R.drawable.bl16000091;
        }
        if (ids.equals("16000092")) {
            res = R.drawable.bl16000092;
        }
        if (ids.equals("16000093")) {
            res = R.drawable.bl16000093;
        }
        if (ids.equals("16000094")) {
            res = R.drawable.bl16000094;
        }
        if (ids.equals("16000095")) {
            res = R.drawable.bl16000095;
        }
        if (ids.equals("16000096")) {
            res = R.drawable.bl16000096;
        }
        if (ids.equals("16000097")) {
            res = R.drawable.bl16000097;
        }
        if (ids.equals("16000098")) {
            res = R.drawable.bl16000098;
        }
        if (ids.equals("16000099")) {
            res = R.drawable.bl16000099;
        }
        if (ids.equals("16000100")) {
            res = R.drawable.bl16000100;
        }
        if (ids.equals("16000101")) {
            res = R.drawable.bl16000101;
        }
        if (ids.equals("16000102")) {
            res = R.drawable.bl16000102;
        }
        if (ids.equals("16000103")) {
            res = R.drawable.bl16000103;
        }
        if (ids.equals("16000104")) {
            res = R.drawable.bl16000104;
        }
        if (ids.equals("16000105")) {
            res = R.drawable.bl16000105;
        }
        if (ids.equals("16000106")) {
            res = R.drawable.bl16000106;
        }
        if (ids.equals("16000107")) {
            res = R.drawable.bl16000107;
        }
        if (ids.equals("16000108")) {
            res = R.drawable.bl16000108;
        }
        if (ids.equals("16000109")) {
            res = R.drawable.bl16000109;
        }
        if (ids.equals("16000110")) {
            res = R.drawable.bl16000110;
        }
        if (ids.equals("16000111")) {
            res = R.drawable.bl16000111;
        }
        if (ids.equals("16000112")) {
            res = R.drawable.bl16000112;
        }
        if (ids.equals("16000113")) {
            res = R.drawable.bl16000113;
        }
        if (ids.equals("16000114")) {
            res = R.drawable.bl16000114;
        }
        if (ids.equals("16000115")) {
            res = R.drawable.bl16000115;
        }
        if (ids.equals("16000116")) {
            res = R.drawable.bl16000116;
        }
        if (ids.equals("16000117")) {
            res = R.drawable.bl16000117;
        }
        if (ids.equals("16000118")) {
            res = R.drawable.bl16000118;
        }
        if (ids.equals("16000119")) {
            res = R.drawable.bl16000119;
        }
        if (ids.equals("16000120")) {
            res = R.drawable.bl16000120;
        }
        if (ids.equals("16000121")) {
            res = R.drawable.bl16000121;
        }
        if (ids.equals("16000122")) {
            res = R.drawable.bl16000122;
        }
        if (ids.equals("16000123")) {
            res = R.drawable.bl16000123;
        }
        if (ids.equals("16000124")) {
            res = R.drawable.bl16000124;
        }
        if (ids.equals("16000125")) {
            res = R.drawable.bl16000125;
        }
        if (ids.equals("16000126")) {
            res = R.drawable.bl16000126;
        }
        if (ids.equals("16000127")) {
            res = R.drawable.bl16000127;
        }
        if (ids.equals("16000128")) {
            res = R.drawable.bl16000128;
        }
        if (ids.equals("16000129")) {
            res = R.drawable.bl16000129;
        }
        if (ids.equals("16000130")) {
            res = R.drawable.bl16000130;
        }
        if (ids.equals("16000131")) {
            res = R.drawable.bl16000131;
        }
        if (ids.equals("16000132")) {
            res = R.drawable.bl16000132;
        }
        if (ids.equals("16000133")) {
            res = R.drawable.bl16000133;
        }
        if (ids.equals("16000134")) {
            res = R.drawable.bl16000134;
        }
        if (ids.equals("16000135")) {
            res = R.drawable.bl16000135;
        }
        if (ids.equals("16000136")) {
            res = R.drawable.bl16000136;
        }
        if (ids.equals("16000137")) {
            res = R.drawable.bl16000137;
        }
        if (ids.equals("16000138")) {
            res = R.drawable.bl16000138;
        }
        if (ids.equals("16000139")) {
            res = R.drawable.bl16000139;
        }
        if (ids.equals("16000140")) {
            res = R.drawable.bl16000140;
        }
        if (ids.equals("16000141")) {
            res = R.drawable.bl16000141;
        }
        if (ids.equals("16000142")) {
            res = R.drawable.bl16000142;
        }
        if (ids.equals("16000143")) {
            res = R.drawable.bl16000143;
        }
        if (ids.equals("16000144")) {
            res = R.drawable.bl16000144;
        }
        if (ids.equals("16000145")) {
            res = R.drawable.bl16000145;
        }
        if (ids.equals("16000146")) {
            res = R.drawable.bl16000146;
        }
        if (ids.equals("16000147")) {
            res = R.drawable.bl16000147;
        }
        if (ids.equals("16000148")) {
            res = R.drawable.bl16000148;
        }
        if (ids.equals("16000149")) {
            res = R.drawable.bl16000149;
        }
        if (ids.equals("16000150")) {
            res = R.drawable.bl16000150;
        }
        if (ids.equals("16000151")) {
            res = R.drawable.bl16000151;
        }
        if (ids.equals("16000152")) {
            res = R.drawable.bl16000152;
        }
        if (ids.equals("16000153")) {
            res = R.drawable.bl16000153;
        }
        if (ids.equals("16000154")) {
            res = R.drawable.bl16000154;
        }
        if (ids.equals("16000155")) {
            res = R.drawable.bl16000155;
        }
        if (ids.equals("16000156")) {
            res = R.drawable.bl16000156;
        }
        if (ids.equals("16000157")) {
            res = R.drawable.bl16000157;
        }
        if (ids.equals("16000158")) {
            res = R.drawable.bl16000158;
        }
        if (ids.equals("16000159")) {
            res = R.drawable.bl16000159;
        }
        if (ids.equals("16000160")) {
            res = R.drawable.bl16000160;
        }
        if (ids.equals("16000161")) {
            res = R.drawable.bl16000161;
        }
        if (ids.equals("16000162")) {
            res = R.drawable.bl16000162;
        }
        if (ids.equals("16000163")) {
            res = R.drawable.bl16000163;
        }
        if (ids.equals("16000164")) {
            res = R.drawable.bl16000164;
        }
        if (ids.equals("16000165")) {
            res = R.drawable.bl16000165;
        }
        if (ids.equals("16000166")) {
            res = R.drawable.bl16000166;
        }
        if (ids.equals("16000167")) {
            res = R.drawable.bl16000167;
        }
        if (ids.equals("16000168")) {
            res = R.drawable.bl16000168;
        }
        if (ids.equals("16000169")) {
            res = R.drawable.bl16000169;
        }
        if (ids.equals("16000170")) {
            res = R.drawable.bl16000170;
        }
        if (ids.equals("16000171")) {
            res = R.drawable.bl16000171;
        }
        if (ids.equals("16000172")) {
            res = R.drawable.bl16000172;
        }
        if (ids.equals("16000173")) {
            res = R.drawable.bl16000173;
        }
        if (ids.equals("16000174")) {
            res = R.drawable.bl16000174;
        }
        if (ids.equals("16000175")) {
            res = R.drawable.bl16000175;
        }
        if (ids.equals("16000176")) {
            res = R.drawable.bl16000176;
        }
        if (ids.equals("16000177")) {
            res = R.drawable.bl16000177;
        }
        if (ids.equals("16000178")) {
            res = R.drawable.bl16000178;
        }
        if (ids.equals("16000179")) {
            res = R.drawable.bl16000179;
        }
        return res;
    }

    private int iAllCount = 1000;    // 碎片上限
    private LinearLayout add_context;
    /**
     * Created at the start of initView and shown from the badge image click while issetvis is
     * true.
     */
    private ImageDialog mImageDialog;
    /**
     * The four arrows mark which menu's panel is open; shuaxin_tag and shuaxin_left stay hidden
     * until setVis.
     */
    private ImageView menu_iv01, menu_iv02, menu_iv03, menu_iv04, shuaxin_tag, shuaxin_left;
    private RelativeLayout is_help_v;
    /**
     * Shared profile and chest state. handler2 fills the profile fields, handler3 the chest
     * fields, and the menus and header read them. The menus check name for emptiness before using
     * it.
     */
    private YFragmentTagBean yFragmentTagBean = new YFragmentTagBean();
    /**
     * Per-rarity jin and card totals that handler2 sums from the rarity lists; setRmbder reads
     * them.
     */
    private YFragmentCardsCounts yFragmentCardsCounts = new YFragmentCardsCounts();
    /**
     * All cards of the last lookup, sorted by maxLevel. The four lists below hold the same bean
     * objects, split by maxLevel 13, 11, 8 and 5.
     */
    private List<YFragmentCardsBean> yFragmentCardsBeanList = new ArrayList<YFragmentCardsBean>();
    private List<YFragmentCardsBean> baiList = new ArrayList<YFragmentCardsBean>();
    private List<YFragmentCardsBean> chengList = new ArrayList<YFragmentCardsBean>();
    private List<YFragmentCardsBean> ziList = new ArrayList<YFragmentCardsBean>();
    private List<YFragmentCardsBean> chuanList = new ArrayList<YFragmentCardsBean>();

    /**
     * Offset added to a card's level, indexed by maxLevel: 0 for 13, 2 for 11, 5 for 8 and 8 for
     * 5. The sum then indexes the 14-entry tables below; only those four indexes are read.
     */
    private final int[] addlevel = {0, 0, 0, 0, 0, 8, 0, 0, 5, 0, 0, 2, 0, 0, 0, 0, 0};
    /**
     * Each jin table gives a card's jinNum and each ka table the base of its kaNum, both indexed
     * by level plus offset.
     */
    private final int[] bai_jin = {0, 0, 5, 25, 75, 225, 625, 1625, 3625, 7625, 15625, 35625, 85625, 185625};
    private final int[] bai_ka = {0, 1, 3, 7, 17, 37, 87, 187, 387, 787, 1587, 2587, 4587, 9587};
    private final int[] cheng_jin = {0, 0, 0, 0, 50, 200, 600, 1600, 3600, 7600, 15600, 35600, 85600, 185600};
    private final int[] cheng_ka = {0, 0, 0, 1, 3, 7, 17, 37, 87, 187, 387, 787, 1587, 2587};
    private final int[] zi_jin = {0, 0, 0, 0, 0, 0, 0, 400, 2400, 6400, 14400, 34400, 84400, 184400};
    private final int[] zi_ka = {0, 0, 0, 0, 0, 0, 1, 3, 7, 17, 37, 87, 187, 387};
    private final int[] chuan_jin = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5000, 25000, 75000, 175000};
    private final int[] chuan_ka = {0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 3, 7, 17, 37};
    /**
     * Last successful raw replies from handler3 and handler2; setSaveTagData writes them to
     * preferences.
     */
    private String bc_boxs = "";
    private String bc_cards = "";
    /**
     * Parses a cards and profile reply, from a live search or a cache replay. On error_code 0 the
     * raw text is cached, the profile goes into yFragmentTagBean, Constant.MAXCOUNT is derived
     * from bestTrophies and the header is filled. Each card is then valued from the tables and
     * filed by maxLevel, the totals are summed and the full list is sorted. Any other code, or any
     * exception, shows the failure toast.
     */
    @SuppressLint("HandlerLeak")
    Handler handler2 = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date date = new Date(System.currentTimeMillis());
            // Only stamps the current time when ms_handler5 is empty. When a replay has set it
            // from a stored time, that time is kept.
            if (TextUtils.isEmpty(ms_handler5)) {
                PreferenceUtil.putString("tag_times", format.format(date), mActivity);
                mRefreshView.setText("刚刚刷新");

            }
            try {
                // All card lists are cleared before parsing, so a failed reply leaves them empty
                // rather than holding the previous lookup.
                yFragmentCardsBeanList.clear();
                baiList.clear();
                chengList.clear();
                ziList.clear();
                chuanList.clear();

                Log.e("TAG：", msg.obj.toString());

                JSONObject obj = new JSONObject(msg.obj.toString());

                int error_code = obj.getInt("error_code");
                JSONObject jsonObject2;
                if (error_code == 0) {

                    // Only a successful reply overwrites the cached cards text that setTafdata
                    // replays.
                    bc_cards = msg.obj.toString();
                    PreferenceUtil.putString("tag_cards", bc_cards, mActivity);

                    JSONObject jsonObject = obj.getJSONObject("data");
                    // The clan object supplies the clan name and badge id; without it, the arena
                    // object is read for the same two fields.
                    if (!jsonObject.isNull("clan")) {
                        jsonObject2 = jsonObject.optJSONObject("clan");
                    } else {
                        jsonObject2 = jsonObject.optJSONObject("arena");
                    }

                    yFragmentTagBean.tag = jsonObject.optString("tag", "");//用户标签
                    // The tag is saved so that the refresh button can repeat this lookup without a
                    // bound tag.
                    PreferenceUtil.putString("tag", yFragmentTagBean.tag, mActivity);
                    yFragmentTagBean.name = jsonObject.optString("name", "");//用户名
                    yFragmentTagBean.expLevel = jsonObject.optString("expLevel", "");//等级

                    yFragmentTagBean.bestTrophies = jsonObject.optString("bestTrophies", "");//最好战绩
                    yFragmentTagBean.trophies = jsonObject.optString("trophies", "");//当前奖杯数
                    yFragmentTagBean.wins = jsonObject.optString("wins", "");//胜利场次
                    yFragmentTagBean.losses = jsonObject.optString("losses", "");//失败场次

                    yFragmentTagBean.threeCrownWins = jsonObject.optString("threeCrownWins", "");//三冠皇冠
                    yFragmentTagBean.totalDonations = jsonObject.optString("totalDonations", "");//捐赠次数

                    yFragmentTagBean.challengeMaxWins = jsonObject.optString("challengeMaxWins", "");//挑战杯胜出场次
                    yFragmentTagBean.challengeCardsWon = jsonObject.optString("challengeCardsWon", "");//挑战杯赢得的卡片

                    yFragmentTagBean.tournamentBattleCount = jsonObject.optString("tournamentBattleCount", "");//锦标赛胜出场次
                    yFragmentTagBean.tournamentCardsWon = jsonObject.optString("tournamentCardsWon", "");//锦标赛赢得的卡片


                    if (jsonObject2 != null) {
                        //部落
                        yFragmentTagBean.clanname = jsonObject2.optString("name", "");
                        yFragmentTagBean.badgeId = jsonObject2.optString("badgeId", "");

                    }
                    // An empty or non-numeric bestTrophies throws here, after the profile fields
                    // above have already been set, and the catch shows the failure toast.
                    int bestcuo = Integer.parseInt(yFragmentTagBean.bestTrophies);
                    if (bestcuo > 4000) {
                        int jihs = bestcuo - 4000;
                        int jihs2 = jihs / 1000;

                        // 6500 is 2500 over, giving 2 whole thousands: 2 * 2 * 10000 / 4 + 1000 =
                        // 11000.
                        Constant.MAXCOUNT = (jihs2 * jihs2 * 10000) / 4 + 1000;
                    } else {
                        int jihs3 = bestcuo / 1000;

                        // 3999 gives 3, then 3 * 3 * 1000 / 16 = 562 after integer division.
                        Constant.MAXCOUNT = (jihs3 * jihs3 * 1000) / 16;
                    }
                    // The header is filled before the cards loop, so it stays filled even if a
                    // card entry fails to parse.
                    setTagData();
                    JSONArray array = jsonObject.getJSONArray("cards");

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        YFragmentCardsBean bean = new YFragmentCardsBean();
                        bean.name = object.optString("name", "");
                        bean.id = object.getInt("id");
                        bean.level = object.getInt("level");
                        bean.starLevel = object.optInt("starLevel", 0);
                        bean.maxLevel = object.getInt("maxLevel");
                        // maxLevel2 holds a copy that serves as the sort key below.
                        bean.maxLevel2 = object.getInt("maxLevel");
                        bean.count = object.getInt("count");

                        bean.iconUrls = object.getJSONObject("iconUrls").optString("medium", "");

                        int bai_kaNum = yFragmentCardsCounts.bai_kaNum;
                        int cheng_kaNum = yFragmentCardsCounts.cheng_kaNum;
                        int zi_kaNum = yFragmentCardsCounts.zi_kaNum;
                        int chuan_kaNum = yFragmentCardsCounts.chuan_kaNum;
                        yFragmentCardsCounts.getAllJinNum();

                        // A card's maxLevel picks its tables and the weight applied to kaNum: 5
                        // uses 40000, 8 uses 1000, 11 uses 100 and 13 uses 10. For maxLevel 11,
                        // level 9 and count 100: index 11, jinNum 35600, kaNum 787 + 100 = 887,
                        // and jinNumCount 35600 + 88700 = 124300. A level plus offset above 13
                        // throws and ends the whole parse.
                        if (bean.maxLevel == 5) {
                            bean.jinNum = chuan_jin[bean.level + addlevel[bean.maxLevel]];
                            bean.kaNum = chuan_ka[bean.level + addlevel[bean.maxLevel]] + bean.count;
                            bean.jinNumCount = bean.jinNum + (bean.kaNum * 40000);

                            chuanList.add(bean);

                        } else if (bean.maxLevel == 8) {
                            bean.jinNum = zi_jin[bean.level + addlevel[bean.maxLevel]];
                            bean.kaNum = zi_ka[bean.level + addlevel[bean.maxLevel]] + bean.count;
                            bean.jinNumCount = bean.jinNum + (bean.kaNum * 1000);

                            ziList.add(bean);
                        } else if (bean.maxLevel == 11) {
                            bean.jinNum = cheng_jin[bean.level + addlevel[bean.maxLevel]];
                            bean.kaNum = cheng_ka[bean.level + addlevel[bean.maxLevel]] + bean.count;
                            bean.jinNumCount = bean.jinNum + (bean.kaNum * 100);

                            chengList.add(bean);
                        } else if (bean.maxLevel == 13) {
                            bean.jinNum = bai_jin[bean.level + addlevel[bean.maxLevel]];
                            bean.kaNum = bai_ka[bean.level + addlevel[bean.maxLevel]] + bean.count;
                            bean.jinNumCount = bean.jinNum + (bean.kaNum * 10);

                            baiList.add(bean);
                        }


                        // Every card goes into the full list, including ones whose maxLevel
                        // matches no branch; those add nothing to the rarity totals.
                        yFragmentCardsBeanList.add(bean);
                    }
                    // Mode 1 sums the jin values and mode 2 the card values of each rarity list.
                    yFragmentCardsCounts.bai_jinNum = getNumCount(baiList, 1);
                    yFragmentCardsCounts.cheng_jinNum = getNumCount(chengList, 1);
                    yFragmentCardsCounts.zi_jinNum = getNumCount(ziList, 1);
                    yFragmentCardsCounts.chuan_jinNum = getNumCount(chuanList, 1);
                    yFragmentCardsCounts.bai_kaNum = getNumCount(baiList, 2);
                    yFragmentCardsCounts.cheng_kaNum = getNumCount(chengList, 2);
                    yFragmentCardsCounts.zi_kaNum = getNumCount(ziList, 2);
                    yFragmentCardsCounts.chuan_kaNum = getNumCount(chuanList, 2);
                    Log.e("ALL", "->" + yFragmentCardsCounts.toString());
                    // Sorts ascending by maxLevel, so 5-level cards come first and 13-level cards
                    // last; Collections.sort is stable, so equal keys keep their reply order.
                    Collections.sort(yFragmentCardsBeanList, new Comparator<YFragmentCardsBean>() {
                        @Override
                        public int compare(YFragmentCardsBean o1, YFragmentCardsBean o2) {

                            return o1.maxLevel2.compareTo(o2.maxLevel2);
                        }
                    });

                } else {
                    ToastUtil.showToast("查询失败，请仔细检查标签是否输入错误");
                }

            } catch (Exception e) {
                ToastUtil.showToast("查询失败，请仔细检查标签是否输入错误");
                Log.e("TAG：", e.toString());
            }

        }
    };

    /**
     * Sums getJinNum over the list when i is 1, and getKaNum when i is 2. Any other i, an empty
     * list or a null list gives 0.
     */
    public int getNumCount(List<YFragmentCardsBean> list, int i) {
        int count = 0;
        if (list != null) {
            for (YFragmentCardsBean bean : list) {
                if (i == 1) {
                    count += bean.getJinNum();
                    continue;
                }
                if (i == 2) {
                    count += bean.getKaNum();
                }
            }
        }
        return count;
    }


    /**
     * Parses the chest reply. On error_code 0 the raw text is cached and box1's entries replace
     * jinqiBox in order. box2 is read as a map whose keys are counts and whose values are chest
     * names, so each of the five known names stores its key into the matching bean field. Names
     * outside those five are ignored, and failures are only logged.
     */
    @SuppressLint("HandlerLeak")
    Handler handler3 = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            try {
                Log.e("TAG：", msg.obj.toString());
                JSONObject obj = new JSONObject(msg.obj.toString());
                int error_code = obj.getInt("error_code");
                if (error_code == 0) {
                    bc_boxs = msg.obj.toString();
                    PreferenceUtil.putString("tag_boxs", bc_boxs, mActivity);
                    JSONObject jsonObject = obj.getJSONObject("data");

                    JSONArray array = jsonObject.getJSONArray("box1");
                    // The upcoming list is cleared only after error_code, data and box1 have been
                    // read without error, so a failed reply keeps the previous list.
                    yFragmentTagBean.jinqiBox.clear();
                    for (int i = 0; i < array.length(); i++) {
                        yFragmentTagBean.jinqiBox.add(array.get(i).toString());
                    }

                    JSONObject object = jsonObject.getJSONObject("box2");
                    String string = object.toString();

                    // fastjson turns box2 into a map so its entries can be walked and matched by
                    // value.
                    Map<String, Object> map = JSON.parseObject(string);
                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        if (value.equals("giant"))
                            yFragmentTagBean.giant = key;//巨人宝箱
                        if (value.equals("magical"))
                            yFragmentTagBean.magical = key;//超级神奇
                        if (value.equals("megalightning"))
                            yFragmentTagBean.megalightning = key;
                        if (value.equals("legendary"))
                            yFragmentTagBean.legendary = key;
                        if (value.equals("epic"))
                            yFragmentTagBean.epic = key;
                    }


                }
            } catch (Exception e) {
                Log.e("TAG：", e.toString());
            }


        }

    };
    private VerticalAdapter verticalAdapter;

    /**
     * Each game listener opens the detail page for the tapped position's entry in the list its
     * handler filled, passing the id as a string.
     */
    VerticalAdapter.OnitemClickLitener biantaiClickLitener = new VerticalAdapter.OnitemClickLitener() {

        @Override
        public void onItemClick(View view, int position) {

            Intent intent = new Intent(getActivity(), GameDetActivity.class);
            intent.putExtra("id", "" + listGameInfos_BianTai.get(position).id);
            getActivity().startActivity(intent);
        }

    };

    HorizontalAdapter.OnitemClickLitener pojieClickLitener = new HorizontalAdapter.OnitemClickLitener() {

        @Override
        public void onItemClick(View view, int position) {

            Intent intent = new Intent(getActivity(), GameDetActivity.class);
            intent.putExtra("id", "" + listGameInfos_PoJie.get(position).id);
            getActivity().startActivity(intent);
        }

    };
    VerticalAdapter.OnitemClickLitener modLitener = new VerticalAdapter.OnitemClickLitener() {

        @Override
        public void onItemClick(View view, int position) {

            Intent intent = new Intent(getActivity(), GameDetActivity.class);
            intent.putExtra("id", "" + listGameInfos_mod.get(position).id);
            getActivity().startActivity(intent);
        }

    };

    /**
     * Collection items open the collection list activity with the entry's id and name.
     */
    HorizontaljiheAdapter.OnitemClickLitener jiheLitener = new HorizontaljiheAdapter.OnitemClickLitener() {
        @Override
        public void onItemClick(View view, int position) {
            Intent intent = new Intent(getActivity(), NewJiHeGamesDeatilsListActivity.class);
            intent.putExtra("pid", "" + jiHeVoList.get(position).id);
            intent.putExtra("name", "" + jiHeVoList.get(position).name);
            getActivity().startActivity(intent);
        }
    };

    HorizontalDayAdapter.OnitemClickLitener dayLitener = new HorizontalDayAdapter.OnitemClickLitener() {

        @Override
        public void onItemClick(View view, int position) {

            Intent intent = new Intent(getActivity(), GameDetActivity.class);
            intent.putExtra("id", "" + listGameInfos_day.get(position).id);
            getActivity().startActivity(intent);
        }

    };


    private List<AppInfo> listGameInfos_BianTai = new ArrayList<AppInfo>();
    /**
     * Last page requested for the MOD list. initList78 increments it before each request, so the
     * first extra page is 2.
     */
    int p = 1;

    /**
     * Filled only by handlerjihe and shared with horizontaljiheAdapter and jiheLitener.
     */
    private List<JiHeVo> jiHeVoList = new ArrayList<JiHeVo>();
    /**
     * Appends every collection in a code 200 reply to jiHeVoList without clearing it first, then
     * rebinds the adapter. An empty array leaves the adapter untouched.
     */
    @SuppressLint("HandlerLeak")
    Handler handlerjihe = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                Log.e("集合返回数据：", msg.obj.toString());
                JSONObject obj = new JSONObject(msg.obj.toString());
                int code = obj.getInt("code");
                if (code == 200) {
                    JSONArray array = obj.getJSONArray("data");
                    if (array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JiHeVo jh = new JiHeVo();
                            JSONObject object = array.getJSONObject(i);
                            jh.setId(object.optString("id", ""));
                            jh.setName(object.optString("name", ""));
                            jh.setCover(object.optString("cover", ""));
                            jiHeVoList.add(jh);
                        }
                        horizontaljiheAdapter.setListGame(jiHeVoList);
                        horizontaljiheAdapter.notifyDataSetChanged();

                    }
                }
            } catch (Exception e) {
                Log.e("破解精选异常：", e.toString());
            }
        }
    };

    /**
     * Fills verticalAdapter for recommend group 3. The list is cleared before parsing, but the
     * adapter is only rebound and notified after a successful parse.
     */
    @SuppressLint("HandlerLeak")
    Handler handler1 = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {
                listGameInfos_BianTai.clear();
                Log.e("破解精选返回数据：", msg.obj.toString());
                JSONObject obj = new JSONObject(msg.obj.toString());

                int code = obj.getInt("code");
                if (code == 200) {
                    JSONArray array = obj.getJSONArray("data");
                    if (array.length() > 0) {
                        // 最多取前4条
                        for (int i = 0; i < (array.length() > 4 ? 4 : array.length()); i++) {
                            AppInfo appInfo = new AppInfo();
                            JSONObject object = array.getJSONObject(i);
                            appInfo.id = object.getInt("id");
                            appInfo.name = object.getString("game_name");
                            appInfo.rating = (float) object.getInt("game_score");
                            appInfo.size = object.getString("game_size");
                            appInfo.name = object.getString("game_name");
                            appInfo.DownNum = object.getInt("dow_num");
                            appInfo.packname = object.getString("pack_name");
                            appInfo.iconurl = object.getString("icon");
                            appInfo.discount = object.getString("discount");
                            appInfo.fanli = object.getString("ratio");
                            appInfo.features = object.getString("features");
                            appInfo.game_tags = object.getString("game_tags");
                            appInfo.game_types = object.getString("game_types");
                            appInfo.game_initial = object.getString("game_initial");
                            // game_types is split on commas into game_label; a value with no comma
                            // gives a single label.
                            String[] asdd = appInfo.game_types.split(",");
                            for (String s : asdd) {
                                appInfo.game_label.add(s);
                            }
                            listGameInfos_BianTai.add(appInfo);
                        }
                        verticalAdapter.setListGame(listGameInfos_BianTai);
                        verticalAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                Log.e("破解精选异常：", e.toString());
            }
        }
    };
    private List<AppInfo> listGameInfos_PoJie = new ArrayList<AppInfo>();

    /**
     * Fills the horizontal strip for recommend group 2 with every returned game. Only what == 1 is
     * parsed, and a missing field in any entry stops the loop; the entries read before it stay in
     * the list, and the adapter is not notified.
     */
    @SuppressLint("HandlerLeak")
    Handler pojieHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                //成功
                case 1:
                    try {
                        listGameInfos_PoJie.clear();
                        Log.e("破解精选返回数据：", msg.obj.toString());
                        JSONObject obj = new JSONObject(msg.obj.toString());

                        int code = obj.getInt("code");
                        if (code == 200) {
                            JSONArray array = obj.getJSONArray("data");
                            if (array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    AppInfo appInfo = new AppInfo();
                                    JSONObject object = array.getJSONObject(i);
                                    appInfo.id = object.getInt("id");
                                    appInfo.name = object.getString("game_name");
                                    appInfo.rating = (float) object.getInt("game_score");
                                    appInfo.size = object.getString("game_size");
                                    appInfo.name = object.getString("game_name");
                                    appInfo.DownNum = object.getInt("dow_num");
                                    appInfo.packname = object.getString("pack_name");
                                    appInfo.iconurl = object.getString("icon");
                                    appInfo.discount = object.getString("discount");
                                    appInfo.fanli = object.getString("ratio");
                                    appInfo.features = object.getString("features");
                                    appInfo.game_tags = object.getString("game_tags");
                                    appInfo.game_types = object.getString("game_types");
                                    String[] asdd = appInfo.game_types.split(",");
                                    for (String s : asdd) {
                                        appInfo.game_label.add(s);
                                    }
                                    Log.e("TAG_今日更新", "_今日更新：" + appInfo.name + "---->" + appInfo.game_label.toString());
                                    listGameInfos_PoJie.add(appInfo);
                                }
                                horizontalAdapter.setListGame(listGameInfos_PoJie);
                                horizontalAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        Log.e("破解精选异常：", e.toString());
                    }

                    break;
            }
        }
    };
    private List<AppInfo> listGameInfos_mod = new ArrayList<AppInfo>();

    /**
     * Fills the MOD list from page 1, clearing it first. A page with more than four entries asks
     * initList78 for the next one, so more pages are fetched while each returns five or more.
     */
    @SuppressLint("HandlerLeak")
    Handler modHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                //成功
                case 1:
                    try {
                        listGameInfos_mod.clear();
                        Log.e("mod返回数据：", msg.obj.toString());
                        JSONObject obj = new JSONObject(msg.obj.toString());

                        int code = obj.getInt("code");
                        if (code == 200) {
                            JSONArray array = obj.getJSONArray("data");
                            if (array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    AppInfo appInfo = new AppInfo();
                                    JSONObject object = array.getJSONObject(i);
                                    appInfo.id = object.getInt("id");
                                    appInfo.name = object.getString("game_name");
                                    appInfo.rating = (float) object.getInt("game_score");
                                    appInfo.size = object.getString("game_size");
                                    appInfo.name = object.getString("game_name");
                                    appInfo.DownNum = object.getInt("dow_num");
                                    appInfo.packname = object.getString("pack_name");
                                    appInfo.iconurl = object.getString("icon");
                                    appInfo.discount = object.getString("discount");
                                    appInfo.fanli = object.getString("ratio");
                                    appInfo.features = object.getString("features");
                                    appInfo.game_tags = object.getString("game_tags");
                                    appInfo.game_types = object.getString("game_types");
                                    String[] asdd = appInfo.game_types.split(",");
                                    for (String s : asdd) {
                                        appInfo.game_label.add(s);
                                    }
                                    Log.e("TAG_今日更新", "_今日更新：" + appInfo.name + "---->" + appInfo.game_label.toString());
                                    listGameInfos_mod.add(appInfo);
                                }
                                horizontalModAdapter.setListGame(listGameInfos_mod);
                                horizontalModAdapter.notifyDataSetChanged();
                                // The page-size check uses this reply's array length, not the
                                // accumulated list size.
                                if (array.length() > 4) {
                                    initList78();
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e("MOD异常：", e.toString());
                    }

                    break;
            }
        }
    };

    /**
     * Handles the extra MOD pages. Parsing matches modHandler, but entries are appended to
     * listGameInfos_mod instead of replacing it, and initList78 is chained again for pages with
     * more than four entries.
     */
    @SuppressLint("HandlerLeak")
    Handler modHandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                //成功
                case 1:
                    try {

                        JSONObject obj = new JSONObject(msg.obj.toString());

                        int code = obj.getInt("code");
                        if (code == 200) {
                            JSONArray array = obj.getJSONArray("data");
                            if (array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    AppInfo appInfo = new AppInfo();
                                    JSONObject object = array.getJSONObject(i);
                                    appInfo.id = object.getInt("id");
                                    appInfo.name = object.getString("game_name");
                                    appInfo.rating = (float) object.getInt("game_score");
                                    appInfo.size = object.getString("game_size");
                                    appInfo.name = object.getString("game_name");
                                    appInfo.DownNum = object.getInt("dow_num");
                                    appInfo.packname = object.getString("pack_name");
                                    appInfo.iconurl = object.getString("icon");
                                    appInfo.discount = object.getString("discount");
                                    appInfo.fanli = object.getString("ratio");
                                    appInfo.features = object.getString("features");
                                    appInfo.game_tags = object.getString("game_tags");
                                    appInfo.game_types = object.getString("game_types");
                                    String[] asdd = appInfo.game_types.split(",");
                                    for (String s : asdd) {
                                        appInfo.game_label.add(s);
                                    }
                                    Log.e("TAG_今日更新", "_今日更新：" + appInfo.name + "---->" + appInfo.game_label.toString());
                                    listGameInfos_mod.add(appInfo);
                                }
                                horizontalModAdapter.setListGame(listGameInfos_mod);
                                horizontalModAdapter.notifyDataSetChanged();
                                if (array.length() > 4) {
                                    initList78();
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e("MOD异常：", e.toString());
                    }

                    break;
            }
        }
    };

    private List<AppInfo> listGameInfos_day = new ArrayList<AppInfo>();

    /**
     * Fills the daily strip for recommend group 4. Unlike the other list handlers, it also reads
     * game_initial and an optional cover, and hands the first entry to setDateView for the
     * featured card.
     */
    @SuppressLint("HandlerLeak")
    Handler dayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                //成功
                case 1:
                    try {
                        listGameInfos_day.clear();
                        Log.e("DAY返回数据：", msg.obj.toString());
                        JSONObject obj = new JSONObject(msg.obj.toString());

                        int code = obj.getInt("code");
                        if (code == 200) {
                            JSONArray array = obj.getJSONArray("data");
                            if (array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    AppInfo appInfo = new AppInfo();
                                    JSONObject object = array.getJSONObject(i);
                                    appInfo.id = object.getInt("id");
                                    appInfo.name = object.getString("game_name");
                                    appInfo.rating = (float) object.getInt("game_score");
                                    appInfo.size = object.getString("game_size");
                                    appInfo.name = object.getString("game_name");
                                    appInfo.DownNum = object.getInt("dow_num");
                                    appInfo.game_initial = object.getString("game_initial");
                                    appInfo.packname = object.getString("pack_name");
                                    appInfo.iconurl = object.getString("icon");
                                    appInfo.discount = object.getString("discount");
                                    appInfo.fanli = object.getString("ratio");
                                    appInfo.features = object.getString("features");
                                    appInfo.game_tags = object.getString("game_tags");
                                    appInfo.game_types = object.getString("game_types");
                                    appInfo.cover = object.optString("cover", "");
                                    String[] asdd = appInfo.game_types.split(",");
                                    for (String s : asdd) {
                                        appInfo.game_label.add(s);
                                    }
                                    Log.e("TAG_今日更新", "_今日更新：" + appInfo.name + "---->" + appInfo.game_label.toString());
                                    listGameInfos_day.add(appInfo);
                                }
                                // The featured card shows the first daily entry; it is filled
                                // before the strip's adapter is notified.
                                if (listGameInfos_day != null && listGameInfos_day.size() != 0)
                                    setDateView(listGameInfos_day.get(0));
                                horizontalDayAdapter.setListGame(listGameInfos_day);
                                horizontalDayAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        Log.e("DAY异常：", e.toString());
                    }

                    break;
            }
        }
    };

    /**
     * Posts the rank-list request for recommend group 2, 3, 4 or 5, always with page 1 and version
     * 1, each to its own handler. Any other value sends nothing.
     */
    private void initList2(int i) {
        Map<String, String> map = new HashMap<String, String>();
        switch (i) {
            case 2:
                //破解精选
                map.put("recommend", "" + 2);
                map.put("version", "1");
                map.put("p", "1");
                HttpCom.POST(pojieHandler, "http://portal.example/app.php/game/get_game_rank_lists", map, false);

                break;
            case 3:

                //最新精品网游
                map.put("recommend", "" + 3);
                map.put("version", "1");
                map.put("p", "1");
                HttpCom.POST(handler1, "http://portal.example/app.php/game/get_game_rank_lists", map, false);
                break;
            case 4:
                //每日更新
                map.put("recommend", "" + 4);
                map.put("version", "1");
                map.put("p", "1");

                HttpCom.POST(dayHandler, "http://portal.example/app.php/game/get_game_rank_lists", map, false);
                break;
            case 5:
                //精品MOD
                map.put("recommend", "" + 5);
                map.put("version", "1");
                map.put("p", "1");

                HttpCom.POST(modHandler, "http://portal.example/app.php/game/get_game_rank_lists", map, false);
                break;
            default:
                break;
        }

    }

    /**
     * Requests the next MOD page into modHandler2. p is never reset here, so each call moves one
     * page further.
     */
    private void initList78() {
        p++;
        Map<String, String> map = new HashMap<String, String>();
        //精品MOD
        map.put("recommend", "" + 5);
        map.put("version", "1");

        map.put("p", "" + p);
        HttpCom.POST(modHandler2, "http://portal.example/app.php/game/get_game_rank_lists", map, false);
    }

    /**
     * Requests the collection list with an empty parameter map; replies go to handlerjihe.
     */
    private void initJiheList() {
        HashMap<String, String> map = new HashMap<String, String>();
        HttpCom.POST(handlerjihe, "http://portal.example/app.php/game/get_game_special_lists", map, false);
    }
}
