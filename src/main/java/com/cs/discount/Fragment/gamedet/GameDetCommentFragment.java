/*
 * Shows a paged list of comments for one game, whose id comes from the "key" argument, with
 * buttons to collect, share and comment. Each network call goes through HttpCom.POST with its own
 * Handler: msg.what 1 carries the response text in msg.obj, and msg.what 2 is handled as an error
 * where a handler checks for it. handler replaces the list from page 1 and mhandler appends later
 * pages; both share gameInfos and the page counter limit. onResume loads game details into
 * appInfo, which Collection and xhandler read to toggle the collected state, and vhandler reloads
 * page 1 after a posted comment is accepted.
 */
package com.cs.discount.Fragment.gamedet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.cs.discount.view.PingLunDialog;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GameDetCommentFragment extends Fragment {

    @BindView(R.id.listview)
    ListView             listview;
    @BindView(R.id.springview)
    SpringView           springview;
    @BindView(R.id.share)
    ImageView            share;
    @BindView(R.id.shoucang)
    ImageView            shoucang;
    @BindView(R.id.pinglun)
    TextView             pinglun;
    @BindView(R.id.error_layout)
    RelativeLayout       errorLayout;
    @BindView(R.id.error_text)
    TextView             errorText;
    /**
     * Game id read once in onCreateView and sent as game_id in every request this fragment makes.
     */
    private   String     id;
    /**
     * Stays null until qhandler parses a detail reply, and Collection sends nothing while it is
     * null; a Collection value of 1 means collected and 2 means not collected.
     */
    private   AppInfo    appInfo;
    /**
     * Page number sent as "p". Refresh resets it to 1, load-more raises it before sending, and a
     * what 2 reply in mhandler lowers it again. For example, after pages 1 and 2 it is 2; a failed
     * request for page 3 returns it to 2, so the next pull asks for page 3 again.
     */
    private   int        limit = 1;
    /**
     * The single list handed to the adapter: handler clears and refills it, and mhandler appends
     * to it.
     */
    ArrayList<PinglunBean> gameInfos = new ArrayList<>();
    private GameDetListPinglunAdapter gameDetListPinglunAdapter;

    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gamedet_comm, null);
        ButterKnife.bind(this, view);
        // getArguments() must be non-null and hold the game id under "key", because every request
        // depends on it.
        id = getArguments().getString("key");
        initview();
        // The first comment page loads at once; the detail request that sets the collect icon
        // waits for onResume.
        initAndReflsh();
        return view;
    }

    private void initview () {
        gameDetListPinglunAdapter = new GameDetListPinglunAdapter(getActivity());
        listview.setAdapter(gameDetListPinglunAdapter);
        // Pulling the header or footer calls onFreshListener, which picks a full reload or the
        // next page.
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(getActivity()));
        springview.setFooter(new SimpleFooter(getActivity()));

    }

    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh () {
            initAndReflsh();
        }

        @Override
        public void onLoadmore () {
            onLoadMord();
        }
    };

    private void initAndReflsh () {
        // Restarting at 1 means a pull-to-refresh always replaces the list with the first page,
        // even after several pages were loaded.
        limit = 1;
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("p", "" + limit);
        requestBody.put("game_id", id);
        requestBody.put("cats", "2");
        // Replies for page 1 go to handler, which replaces the list, while later pages use
        // mhandler, which appends.
        HttpCom.POST(handler, "http://app.example/app.php/comment/get_comment", requestBody, false);
    }

    private void onLoadMord () {
        // Incremented before the request is built, so the request asks for the page after the last
        // one loaded.
        limit++;
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("p", "" + limit);
        requestBody.put("game_id", id);
        requestBody.put("cats", "2");
        HttpCom.POST(mhandler, "http://app.example/app.php/comment/get_comment", requestBody, false);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage (Message msg) {
            // Ends the header or footer animation before looking at the result, whether it
            // succeeded or failed.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<PinglunBean> gameInfo = HttpUtils.DNSPinglun(msg.obj.toString());
                    // Page 1 replaces the whole list. A null parse result counts as no comments,
                    // so the list is hidden and the error layout shows a "no comments yet"
                    // message.
                    gameInfos.clear();
                    if (gameInfo != null) {
                        errorLayout.setVisibility(View.GONE);
                        springview.setVisibility(View.VISIBLE);
                        gameInfos.addAll(gameInfo);
                        gameDetListPinglunAdapter.setList(gameInfos);
                    } else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无评论");
                    }
                    break;
                case 2:
                    // A network failure on a full reload hides the list entirely, not just the new
                    // data.
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };
    @SuppressLint("HandlerLeak")
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage (Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<PinglunBean> gameInfo = HttpUtils.DNSPinglun(msg.obj.toString());
                    // On a later page, a null parse result is read as the end of the data and only
                    // shows a "reached the bottom" toast; the list is left as it is.
                    if (gameInfo != null) {
                        gameInfos.addAll(gameInfo);
                        gameDetListPinglunAdapter.setList(gameInfos);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    // Undoes the increment from onLoadMord so that a failed page is requested
                    // again next time.
                    limit--;
                    break;
            }
        }
    };

    @OnClick({R.id.shoucang, R.id.share, R.id.pinglun})
    public void onClick (View view) {
        // All three buttons need a logged-in user; otherwise the login screen opens and the click
        // goes no further.
        if (Utils.getLoginUser() == null) {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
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
                // Commenting also needs Constant.userInfo with a non-empty tag. An empty tag shows
                // a toast asking the user to bind a tag first.
                if (Constant.userInfo != null) {
                    if (TextUtils.isEmpty(Constant.userInfo.tag)) {
                        ToastUtil.showToast("请绑定标签后再评论");
                    } else {
                        Pinglun();
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    Handler qhandler = new Handler() {
        @Override
        public void handleMessage (Message msg) {
            switch (msg.what) {
                case 1:
                    // Each detail reply replaces appInfo, and only the collect icon is updated
                    // from it; a Collection value other than 1 or 2 leaves the icon unchanged.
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

    @Override
    public void onResume () {
        super.onResume();
        // This runs on every resume, so the collect icon is fetched again after returning, for
        // example from the login screen. Token and account are added only when a user is logged
        // in.
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", id);
        UserInfo userInfo = Utils.getLoginUser();
        if (userInfo != null) {
            map.put("token", userInfo.token);
            map.put("account", Utils.getLoginUser().account);
        }
        HttpCom.POST(qhandler, "http://app.example/app.php/Game/get_game_detail", map, false);
    }

    private void Pinglun () {
        final PingLunDialog millionDialog = new PingLunDialog(getActivity(), R.style.MillionDialogStyle);
        millionDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                // Only the exact empty string is rejected, so text made only of spaces is still
                // posted.
                String pingl = millionDialog.edtCon.getText().toString();
                if ("".equals(pingl)) {
                    ToastUtil.showToast("请输入评论内容");
                } else {
                    // The dialog closes before the post is sent, and the reply goes to vhandler.
                    millionDialog.dismiss();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("comment", pingl);
                    map.put("game_id", id);
                    map.put("token", Utils.getLoginUser().token);
                    map.put("cats", "2");
                    HttpCom.POST(vhandler, "http://app.example/app.php/comment/add_comment", map, false);
                }
            }
        });
        millionDialog.show();
    }

    @SuppressLint("HandlerLeak")
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage (Message msg) {
            switch (msg.what) {
                case 1:
                    // Page 1 is reloaded only when the reply parses as a success, so the new
                    // comment appears. Other results, and what 2, change nothing on screen.
                    if (HttpUtils.DNSPiNGLUN(msg.obj.toString())) {
                        initAndReflsh();
                    }
                    break;
            }
        }
    };

    private void Share () {
        if (Utils.getLoginUser() != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("game_id", id + "");
            HttpCom.POST(khandler, "http://app.example/app.php/Game/get_share_info", map, false);
        } else {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @SuppressLint("HandlerLeak")
    Handler khandler = new Handler() {
        @Override
        public void handleMessage (Message msg) {
            switch (msg.what) {
                case 1:
                    // The reply can arrive after the fragment has left its activity; without an
                    // activity no Intent can be built, so the reply is dropped.
                    if (getActivity() == null) {
                        break;
                    }
                    ShareInfo shareInfo = HttpUtils.DNSShare(msg.obj.toString());
                    if (shareInfo != null) {
                        Intent intent = new Intent(getActivity(), ShareActivity.class);
                        Bundle bundle = new Bundle();
                        // ShareActivity gets the parsed ShareInfo as a Serializable extra,
                        // together with the integer extra "name" set to 2.
                        bundle.putSerializable("shareInfo", shareInfo);
                        intent.putExtras(bundle);
                        intent.putExtra("name", 2);
                        getActivity().startActivity(intent);
                    } else {
                        ToastUtil.showToast("分享失败");
                    }
                    break;
            }
        }
    };

    private void Collection () {
        UserInfo usr = Utils.getLoginUser();
        if (usr != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", usr.token);
            map.put("game_id", id + "");
            // If the details have not loaded yet, the click sends nothing; a Collection value
            // other than 1 or 2 posts no status.
            if (appInfo != null) {
                // Request the opposite of the current collection state
                switch (appInfo.Collection) {
                    case 1:
                        map.put("status", "2");
                        break;
                    case 2:
                        map.put("status", "1");
                        break;
                }
                HttpCom.POST(xhandler, "http://app.example/app.php/Game/collect_game", map, false);
            }
        } else {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @SuppressLint("HandlerLeak")
    Handler xhandler = new Handler() {
        @Override
        public void handleMessage (Message msg) {
            switch (msg.what) {
                case 1:
                    // On success the local state flips without fetching the details again. For
                    // example, Collection 1 becomes 2, the icon shows the "nor" image and a
                    // "collection cancelled" toast appears; 2 becomes 1 with the "pre" image and a
                    // "collected" toast.
                    if (HttpUtils.DNSShou(msg.obj.toString())) {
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
}
