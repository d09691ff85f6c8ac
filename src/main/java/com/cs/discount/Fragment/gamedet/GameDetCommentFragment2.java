/*
 * Shows one game's comment list (category "1") for the game id passed under "key", and lets a
 * logged-in user post a comment, share the game, or toggle it as a favourite. Each request goes
 * through HttpCom.POST with its own Handler, and the reply comes back as a Message: what 1 carries
 * the response text in obj, and what 2 is treated as a failure. Refresh and load-more share the
 * page counter limit and the list gameInfos that feeds the adapter. appInfo is filled by the
 * detail request made in onResume, and the favourite button sends nothing until that reply has
 * arrived.
 */
package com.cs.discount.Fragment.gamedet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.bean.PinglunBean;
import com.cs.bean.ShareInfo;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.activity.four.LoginActivity;
import com.cs.discount.activity.four.ShareActivity;
import com.cs.discount.adapter.GameDetListPinglunAdapter;
import com.cs.discount.filter.Constant;
import com.cs.discount.view.GongLueDialog;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GameDetCommentFragment2 extends Fragment {
    @BindView(R.id.shoucang)
    ImageView shoucang;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.pinglun)
    TextView pinglun;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private GameDetListPinglunAdapter gameDetListPinglunAdapter;
    private String id;
    /**
     * Page number sent as "p". Refresh resets it to 1, load-more increments it before the request,
     * and a failed load-more decrements it again.
     */
    private int limit = 1;
    /**
     * Game detail from the last onResume request. A Collection value of 1 shows the collected icon
     * and 2 shows the plain one. It stays null until a detail reply parses.
     */
    private AppInfo appInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gamedet_glue, null);
        ButterKnife.bind(this, view);
        // The fragment must be created with an arguments Bundle, because getArguments() returns
        // null otherwise and this line throws.
        id = getArguments().getString("key");
        initview();
        // Runs after initview so the handler's adapter and SpringView already exist when the first
        // reply arrives.
        initAndReflsh();
        return view;
    }

    private void initview() {
        gameDetListPinglunAdapter = new GameDetListPinglunAdapter(getActivity());
        listview.setAdapter(gameDetListPinglunAdapter);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(getActivity()));
        springview.setFooter(new SimpleFooter(getActivity()));
    }

    /**
     * The list handed to the adapter. Refresh replies replace its contents and load-more replies
     * append to it.
     */
    ArrayList<PinglunBean> gameInfos = new ArrayList<>();
    private void initAndReflsh() {
        // Resets the page so a pull-to-refresh after several load-mores asks for page 1 again
        // rather than the last page reached.
        limit = 1;
        Map<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("game_id", id);
        map.put("cats", "1");
        HttpCom.POST(handler, "http://backend.example/app.php/comment/get_comment", map,false);
    }

    private void onLoadMord() {
        ++limit;
        Map<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("game_id", id);
        map.put("cats", "1");
        // Uses mhandler rather than handler, so this reply appends to the list instead of
        // replacing it.
        HttpCom.POST(mhandler, "http://backend.example/app.php/comment/get_comment", map, false);
    }

    @OnClick({R.id.shoucang, R.id.share, R.id.pinglun})
    public void onClick(View view) {
        // Every button here requires a logged-in user, so without one the login screen opens and
        // no action runs.
        if (Utils.getLoginUser()==null){
            Intent intent=new Intent(getActivity(), LoginActivity.class);
            getActivity().startActivity(intent);
            return;
        }
        switch (view.getId()) {
            case R.id.shoucang:
                Collection();
                break;
            case R.id.share:
                Share();
                break;
            case R.id.pinglun:
                // A second check against Constant.userInfo, which also requires a non-empty tag
                // before the comment dialog can open.
                if (Constant.userInfo!=null) {
                    if (TextUtils.isEmpty(Constant.userInfo.tag)) {
                        ToastUtil.showToast("请绑定标签后再发表");
                    } else {
                        Pinglun();
                    }
                }else {
                    Intent intent=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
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

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // Stops both the refresh and the load-more animation whatever the outcome, so neither
            // spinner is left running.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<PinglunBean> gameInfo = HttpUtils.DNSPinglun(msg.obj.toString());
                    // Clears the list before the null check, so a new first page never stacks on
                    // top of older pages.
                    gameInfos.clear();
                    // A null parse result is treated as having no comments, and the list is
                    // swapped for the empty-state layout.
                    if (gameInfo!=null){
                        errorLayout.setVisibility(View.GONE);
                        springview.setVisibility(View.VISIBLE);
                        gameInfos.addAll(gameInfo);
                        gameDetListPinglunAdapter.setList(gameInfos);
                    }else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无攻略");
                    }
                    break;
                case 2:
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };


    //上拉
    @SuppressLint("HandlerLeak")
    Handler mhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<PinglunBean> gameInfo = HttpUtils.DNSPinglun(msg.obj.toString());
                    // A null result on a later page is taken to mean there are no more pages, and
                    // only a toast is shown.
                    if (gameInfo!=null){
                        gameInfos.addAll(gameInfo);
                        gameDetListPinglunAdapter.setList(gameInfos);
                    }else {
                        ToastUtil.showToast("已经到底了~");
                    }

                    break;
                case 2:
                    // Undoes the increment from onLoadMord so a retry asks for the same page. For
                    // example, if page 3 fails, limit goes back to 2 and the next load-more
                    // requests 3 again.
                    --limit;
                    break;
            }
        }
    };
    @SuppressLint("HandlerLeak")
    Handler vhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    // Only a reply that parses as true reloads page 1 so the new comment shows. A
                    // false result or a failure message does nothing.
                    boolean b = HttpUtils.DNSPiNGLUN2(msg.obj.toString());
                    if (b) {
                        initAndReflsh();
                    }
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        // Fetches the detail on every resume, so the favourite icon reflects a login or change
        // made on another screen. The token and account are sent only when a user is logged in.
        super.onResume();
        Map<String, String> map = new HashMap<>();
        map.put("game_id", id);
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            map.put("token", loginUser.token);
            map.put("account", Utils.getLoginUser().account);
        }
        HttpCom.POST(qhandler, "http://backend.example/app.php/Game/get_game_detail", map, false);
    }
    private void Pinglun() {
        final GongLueDialog millionDialog = new GongLueDialog(getActivity(), R.style.MillionDialogStyle);
        millionDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String editContent = millionDialog.edtCon.getText().toString();
                // Only an exact empty string is rejected, and the dialog stays open so the user
                // can type.
                if ("".equals(editContent)){
                    ToastUtil.showToast("请输入攻略内容");
                }else {
                    millionDialog.dismiss();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("comment", editContent);
                    map.put("game_id", id);
                    // getLoginUser() is not null-checked here because onClick already returned
                    // early when no user was logged in.
                    map.put("token", Utils.getLoginUser().token);
                    map.put("cats", "1");
                    HttpCom.POST(vhandler, "http://backend.example/app.php/comment/add_comment", map, false);
                }
            }
        });
        millionDialog.show();

    }


    @SuppressLint("HandlerLeak")
    Handler khandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    // The reply can arrive after the fragment is detached, and without an Activity
                    // the share screen cannot be started.
                    if (getActivity() == null) {
                        break;
                    }
                    ShareInfo shareInfo = HttpUtils.DNSShare(msg.obj.toString());
                    if (shareInfo != null) {
                        Intent intent = new Intent(getActivity(), ShareActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("shareInfo", shareInfo);
                        intent.putExtras(bundle);
                        intent.putExtra("name",2);
                        getActivity().startActivity(intent);
                    } else {
                        ToastUtil.showToast("分享失败");

                    }
                    break;
            }
        }
    };

    private void Share() {
        if (Utils.getLoginUser()!=null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("game_id", id + "");
            HttpCom.POST(khandler, "http://backend.example/app.php/Game/get_share_info", map, false);
        }else {
            Intent intent=new Intent(getActivity(), LoginActivity.class);
            getActivity().startActivity(intent);
        }
    }

    /**
     * 收藏或者取消收藏
     */
    private void Collection() {
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser!=null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            map.put("game_id", "" + id);
            if (appInfo != null) {
                // Asks for the opposite of the current state: status "2" when Collection is 1, and
                // "1" when it is 2. Any other value sends the request without a status.
                switch (appInfo.Collection) {
                    case 1:
                        map.put("status", "2");
                        break;
                    case 2:
                        map.put("status", "1");
                        break;
                }
                // Posted only when appInfo exists, so taps made before the detail reply arrives do
                // nothing.
                HttpCom.POST(xhandler, "http://backend.example/app.php/Game/collect_game", map, false);
            }
        }else {
            Intent intent=new Intent(getActivity(), LoginActivity.class);
            getActivity().startActivity(intent);
        }
    }
    @SuppressLint("HandlerLeak")
    Handler xhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    boolean b = HttpUtils.DNSShou(msg.obj.toString());
                    // On success the local state and icon are flipped instead of re-fetching the
                    // detail. For example, Collection 1 becomes 2, and the plain icon and the
                    // removal toast are shown.
                    if (b){
                        switch (appInfo.Collection) {
                            case 1:
                                appInfo.Collection = 2;
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_nor);
                                ToastUtil.showToast("取消收藏");

                                break;
                            case 2:
                                appInfo.Collection = 1;
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_pre);
                                ToastUtil.showToast("收藏成功");
                                break;
                        }
                    }
                    break;
            }
        }
    };



    @SuppressLint("HandlerLeak")
    Handler qhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    // Replaces appInfo even with null, which leaves the icon unchanged and makes
                    // later favourite taps send nothing.
                    appInfo = HttpUtils.DNSGameDel(msg.obj.toString());
                    if (appInfo != null) {
                        switch (appInfo.Collection) {
                            case 1:
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_pre);
                                break;
                            case 2:
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_nor);
                                break;
                        }
                    }

                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}
