/*
 * Shows the user's bound platform coin records as a paged list under an animated wave header.
 * initView sizes the wave to the header on the first pre-draw, then initData sets up the adapter
 * and the SpringView pull-to-refresh and loads page 1. A refresh clears banglist and reloads page
 * 1 through handler. Load more asks for the next page through mHandler and appends it. The wave
 * animation starts one second after each resume and is cancelled on destroy.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.BangbiBean;
import com.cs.discount.R;
import com.cs.discount.adapter.BangBiAdapter;
import com.cs.discount.base.BaseFragmentActivity;
import com.cs.discount.view.WaveHelper;
import com.cs.discount.view.WaveView;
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

public class BangBiActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.wave)
    WaveView wave;
    @BindView(R.id.bangbi_listview)
    ListView bangbiListview;
    @BindView(R.id.bangbi_springview)
    SpringView bangbiSpringview;
    @BindView(R.id.toubu)
    RelativeLayout toubu;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    private BangBiAdapter bangBiAdapter;
    private WaveHelper mWaveHelper;

    /**
     * Set once the wave has been resized, so later pre-draw passes skip the resize.
     */
    private boolean hasMeasured = false;
    /**
     * Current page number sent as "p". It starts at 1, a refresh resets it, load more increments
     * it, and a failed load rolls it back.
     */
    private int limit = 1;
    /**
     * Shared list that both handlers append to; the adapter gets this same list again after each
     * change.
     */
    List<BangbiBean> banglist = new ArrayList<>();


    @Override
    public void initView() {
        setContentView(R.layout.activity_bangbi);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);

        // The header's height is only known after layout, so the pre-draw listener copies it to
        // the wave once. Returning true lets the draw go ahead.
        toubu.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (hasMeasured == false) {
                    int height = toubu.getMeasuredHeight();
                    ViewGroup.LayoutParams layoutParams = wave.getLayoutParams();
                    Log.e("toubu的高", height + "");
                    layoutParams.height = height;
                    wave.setLayoutParams(layoutParams);
                    wave.setBorder(0, 0);
                    hasMeasured = true;
                }
                return true;
            }
        });
        setting.setText("绑定平台币余额");
        mWaveHelper = new WaveHelper(wave);
        initData();
    }

    private void initData() {

        bangBiAdapter = new BangBiAdapter(this);
        bangbiListview.setAdapter(bangBiAdapter);
        bangbiSpringview.setType(SpringView.Type.FOLLOW);
        bangbiSpringview.setListener(onFreshListener);
        bangbiSpringview.setHeader(new SimpleHeader(this));
        bangbiSpringview.setFooter(new SimpleFooter(this));
        initAndReflsh();

    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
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
     * Clears the list and passes the empty list to the adapter before sending the request, so old
     * rows disappear at once. Page 1's results arrive in handler.
     */
    private void initAndReflsh() {
        limit = 1;
        banglist.clear();
        bangBiAdapter.setList(banglist);
        Map<String, String> map = new HashMap<>();
        map.put("p", limit + "");
        map.put("token", Utils.getLoginUser().token);
        HttpCom.POST(handler, "http://api.example/app.php/User/get_user_bind_coin", map,false);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // Runs for every outcome, so the refresh indicator is always stopped.
            bangbiSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<BangbiBean> list = HttpUtils.DNSBBJL(msg.obj.toString());
                    if (list != null && list.size() > 0) {
                        bangbiSpringview.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        banglist.addAll(list);
                        bangBiAdapter.setList(banglist);
                    } else {
                        bangbiSpringview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("暂无记录");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;

            }
        }
    };


    /**
     * The counter is incremented before the request, so it asks for the page after the last one
     * loaded: after page 1, this sends p=2.
     */
    private void onLoadMord() {
        limit = limit + 1;
        Map<String, String> map = new HashMap<>();
        map.put("p", limit + "");
        map.put("token", Utils.getLoginUser().token);
        HttpCom.POST(mHandler, "http://api.example/app.php/User/get_user_bind_coin", map,false);

    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            bangbiSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    List<BangbiBean> list = HttpUtils.DNSBBJL(msg.obj.toString());
                    if (list != null) {
                        banglist.addAll(list);
                        bangBiAdapter.setList(banglist);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    // Undoes the increment made in onLoadMord: a failed request for p=3 leaves
                    // limit at 2.
                    limit = limit - 1;
                    ToastUtil.showToast("网络异常");
                    break;

            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // The start is delayed by one second after each resume. mWaveHelper is created in
        // initView, which runs before the first resume.
        wave.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWaveHelper.start();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the wave animation when the activity is destroyed.
        if (mWaveHelper != null) {
            mWaveHelper.cancel();
        }
    }
}
