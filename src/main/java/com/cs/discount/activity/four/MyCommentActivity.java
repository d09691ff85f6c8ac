/*
 * Shows the logged-in user's own comments in a pull-to-refresh list, and opens the game's detail
 * screen when a row is tapped. A refresh sets the page counter back to 1, reloads the login user,
 * and posts the token and page to the comment endpoint; the reply goes to handler, which replaces
 * the shared list or shows an empty-state view. A load-more raises the page and posts to mhandler,
 * which appends to that same list and rolls the page back if the request fails. loginUser is set
 * only in initAndReflsh, so a load-more relies on a refresh having run first.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.PinglunBean;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.adapter.MyPingLunAdapter;
import com.cs.discount.base.BaseFragmentActivity;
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

/**
 * 我的评论
 */
public class MyCommentActivity extends BaseFragmentActivity {
    /**
     * The views below are assigned by MyCommentActivity_ViewBinding when ButterKnife.bind runs in
     * initView; they are null before that and after unbind.
     */
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.pl_listview)
    ListView plListview;
    @BindView(R.id.pl_springview)
    SpringView plSpringview;
    /**
     * handler shows you and errorLayout one at a time: you when the first page has comments,
     * errorLayout with the empty-state text when it has none.
     */
    @BindView(R.id.you)
    LinearLayout you;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    /**
     * Passed to HttpUtils.DNSMyPinglun together with every response body.
     */
    @BindView(R.id.tiao)
    TextView tiao;

    private MyPingLunAdapter myPingLunAdapter;
    /**
     * Page number sent as "p". For example, after two load-mores it is 3; if the page-3 request
     * fails, mhandler puts it back to 2, so the next load-more asks for page 3 again.
     */
    private int limit = 1;
    /**
     * Cached by initAndReflsh and read by onLoadMord for the token.
     */
    private UserInfo loginUser;


    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, because binding looks views up in it.
        setContentView(R.layout.activity_mycomment);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("我的评论");
        back.setVisibility(View.VISIBLE);
        myPingLunAdapter = new MyPingLunAdapter(this);
        plListview.setAdapter(myPingLunAdapter);
        // Position i indexes list, the collection that was handed to the adapter, so row i opens
        // the game id of list.get(i).
        plListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent(MyCommentActivity.this,GameDetActivity.class);
                intent.putExtra("id",list.get(i).gameid);
                startActivity(intent);
            }
        });
        // Starts the first load as soon as the views exist.
        initdata();
    }

    private void initdata() {
        // Header and footer are attached before initAndReflsh so the first request already has a
        // pull indicator to finish.
        plSpringview.setType(SpringView.Type.FOLLOW);
        plSpringview.setListener(onFreshListener);
        plSpringview.setHeader(new SimpleHeader(this));
        plSpringview.setFooter(new SimpleFooter(this));
        initAndReflsh();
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

    /**
     * Raises the page before posting, so page 2 follows page 1; mhandler undoes the raise on
     * failure.
     */
    private void onLoadMord() {
        limit++;
        Map<String, String> map = new HashMap<>();
        map.put("token", loginUser.token);
        map.put("p", "" + limit);
        HttpCom.POST(mhandler, "http://game.example/app.php/Comment/my_comment_all", map, false);
    }

    private void initAndReflsh() {
        // A pull-down always fetches from the first page, even after several load-mores.
        limit = 1;
        // The user is read again on each refresh, and its token is used by later load-mores.
        loginUser = Utils.getLoginUser();
        Map<String, String> map = new HashMap<>();
        map.put("token", loginUser.token);
        map.put("p", "" + limit);
        // The reply goes to handler rather than mhandler, so the list is replaced rather than
        // appended to.
        HttpCom.POST(handler, "http://game.example/app.php/Comment/my_comment_all", map, false);
    }


    /**
     * Shared by both handlers and the item click listener: handler clears and refills it, and
     * mhandler appends to it.
     */
    List<PinglunBean> list = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The refresh/load animation is stopped first, whatever the outcome.
            plSpringview.onFinishFreshAndLoad();
            switch (msg.what){
                case 1:
                    List<PinglunBean> ndList = HttpUtils.DNSMyPinglun(msg.obj.toString(),tiao);
                    // Cleared before the null check, so an empty reply also empties the adapter.
                    list.clear();
                    if(ndList!=null){
                        you.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        list.addAll(ndList);
                        myPingLunAdapter.setList(list);
                    }else{
                        // Passing the now-empty list removes any rows left over from an earlier
                        // load.
                        myPingLunAdapter.setList(list);
                        you.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("目前还没有发表过评论哦~");
                    }

                    break;

            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the load-more animation on every outcome.
            plSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<PinglunBean> ndList = HttpUtils.DNSMyPinglun(msg.obj.toString(),tiao);
                    // A null result on a later page is treated as the end of the data; the rows
                    // already loaded stay as they are.
                    if(ndList!=null){
                        list.addAll(ndList);
                        myPingLunAdapter.setList(list);
                    }else{
                        ToastUtil.showToast("已经到底了~");
                    }

                    break;
                case 2:
                    // The failed page is undone, so the next load-more retries the same page
                    // number.
                    limit--;
                    break;
            }
        }
    };

    /**
     * Closes the screen.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
