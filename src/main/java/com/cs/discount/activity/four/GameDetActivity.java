/*
 * Shows the detail screen for one game. initView binds the views, reads the game id and optional
 * type from the launching Intent, and sets up a four-page ViewPager kept in step with a RadioGroup
 * and a sliding indicator line. It also registers for download-count updates and posts a detail
 * request, whose reply on handler fills appInfo and the header, showing or hiding the
 * discount/rebate block by type and rebate value. Clicking yao_lingdang posts a second request,
 * and its reply on handler1 raises the shown count. onDestroy unregisters the download observer
 * added in initView.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.adapter.GameDetFragmentAdapter;
import com.cs.discount.base.BaseFragmentActivity;
import com.cs.discount.manager.DownloadManager;
import com.cs.discount.manager.DownloadnumObserver;
import com.cs.discount.oldFragment.TextStyleUtil;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 功能:游戏详情
 */

public class GameDetActivity extends BaseFragmentActivity implements DownloadnumObserver {

    /**
     * Font loaded from custom.ttf in initView and applied to is_help and is_number.
     */
    private Typeface mTypeFace;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.down_manger)
    ImageView downManger;
    @BindView(R.id.home_game_icon)
    FilletImageView homeGameIcon;
    @BindView(R.id.home_game_name)
    TextView homeGameName;
    @BindView(R.id.home_game_ratingBar)
    RatingBar homeGameRatingBar;
    @BindView(R.id.game_size)
    TextView gameSize;
    @BindView(R.id.down_num)
    TextView downNum;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.zhishu)
    RelativeLayout zhishu;
    @BindView(R.id.zhekou)
    TextView zhekou;
    @BindView(R.id.btn_jianjie)
    RadioButton btnJianjie;
    @BindView(R.id.btn_gift)
    RadioButton btnGift;
    @BindView(R.id.btn_startfu)
    RadioButton btnStartfu;
    @BindView(R.id.btn_pinglun)
    RadioButton btnPinglun;
    @BindView(R.id.btn_group)
    RadioGroup btnGroup;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.kf_viewpager)
    ViewPager kfViewpager;
    @BindView(R.id.downloading_count)
    TextView downloadingCount;
    @BindView(R.id.fanli)
    TextView fanli;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.home_game_size)
    TextView homeGameSize;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;
    @BindView(R.id.layout_fanli)
    RelativeLayout layoutFanli;
    @BindView(R.id.is_number)
    TextView is_number;
    @BindView(R.id.is_help)
    TextView is_help;
    @BindView(R.id.yao_lingdang)
    LinearLayout yao_lingdang;

    //屏幕像素
    private int screenWidth;

    /**
     * Read from the Intent extra "type" and may be null; only the exact value "折扣" selects the
     * discount display in handler.
     */
    private String type;
    // 游戏ID
    private String id;
    /**
     * Set by handler from the detail reply and null until then; handler1 skips the count update
     * while it is null.
     */
    private AppInfo appInfo;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    appInfo = HttpUtils.DNSGameDel(msg.obj.toString());
                    if (appInfo != null) {
                        MCUtils.fillImage(homeGameIcon, appInfo.iconurl);
                        // The name returned by Utils.getJieQu is used for both the header and the
                        // title bar, replacing the empty title set in initView.
                        String pinlie = Utils.getJieQu(appInfo.name);
                        homeGameName.setText(pinlie);
                        gameSize.setText(appInfo.game_tags);
                        homeGameRatingBar.setRating(appInfo.rating);
                        jianjie.setText(appInfo.features);
                        downNum.setText(appInfo.DownNum + "人下载");
                        title.setText(pinlie);
                        is_number.setText(appInfo.game_thunmsup);
                        // With type "折扣", the block shows appInfo.discount followed by the text
                        // "折"; any other type falls through to rebate handling.
                        if (type != null && "折扣".equals(type)) {
                            layoutFanli.setVisibility(View.VISIBLE);
                            zhekou.setText(appInfo.discount + "");
                            fanli.setText("折");
                        } else {
                            // Only the exact strings "0.00", "0" and "10.00" hide the rebate
                            // block; since the comparison is textual, a value such as "0.0" or
                            // "10" still shows it.
                            if (appInfo.fanli.equals("0.00") || appInfo.fanli.equals("0") ||
                                    appInfo.fanli.equals("10.00")) {
                                layoutFanli.setVisibility(View.GONE);
                            } else {
                                layoutFanli.setVisibility(View.VISIBLE);
                                zhekou.setText("返利");
                                // Cuts the value at ".00". For example, fanli "5.00" gives indexOf
                                // 1 and shows "5%", while "5.50" has no ".00" and is shown as is,
                                // without a percent sign.
                                int indexOf = appInfo.fanli.indexOf(".00");
                                if (indexOf > 0) {
                                    String fanliText = appInfo.fanli.substring(0, indexOf);
                                    fanli.setText(fanliText + "%");
                                } else {
                                    fanli.setText(appInfo.fanli);
                                }
                            }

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
    public void initView() {
        setContentView(R.layout.activity_gamedet);
        mTypeFace = TextStyleUtil.createTextType(this, "custom.ttf");
        ButterKnife.bind(this);
        is_help.setTypeface(mTypeFace);
        is_number.setTypeface(mTypeFace);
        // id and type must be read before initdata, which hands id to the page adapter, and before
        // the request map is built.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        Utils.initActionBarPosition(this, tou);
        title.setText("");
        // A limit of three keeps all three other pages alive around any current page, so none of
        // the four is recreated when switching tabs.
        kfViewpager.setOffscreenPageLimit(3);
        // Pairs with deletenumObserver in onDestroy; updates arrive in onDownloadnumChanged.
        DownloadManager.getInstance().addnumObserver(this);
        initdata();
        Map<String, String> map = new HashMap<String, String>();
        map.put("game_id", id);
        // token and account are sent only when a user is logged in; otherwise only game_id is
        // posted.
        UserInfo user = Utils.getLoginUser();
        if (user != null) {
            map.put("token", user.token);
            map.put("account", Utils.getLoginUser().account);
        }
        Log.e("游戏ID", id);
        // The reply is delivered to handler, which fills the header from it.
        HttpCom.POST(handler, "http://api.example/app.php/Game/get_game_detail",
                map, false);
    }

    private void initdata() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) line
                .getLayoutParams();
        // One quarter of the screen width gives one slot per tab; for example, a 1080-pixel-wide
        // screen yields a 270-pixel line.
        layoutParams.width = screenWidth / 4;
        line.setLayoutParams(layoutParams);
        if (id != null) {
            GameDetFragmentAdapter adapter = new GameDetFragmentAdapter(getSupportFragmentManager(), id);
            kfViewpager.setAdapter(adapter);
        } else {
            GameDetFragmentAdapter adapter = new GameDetFragmentAdapter(getSupportFragmentManager(), id);
            kfViewpager.setAdapter(adapter);
        }

        // Each RadioButton maps to page 0 to 3 in order. Checking a button moves the pager, and
        // onPageSelected checks the button back, so both controls stay in step.
        btnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_jianjie:
                        kfViewpager.setCurrentItem(0);
                        break;
                    case R.id.btn_gift:
                        kfViewpager.setCurrentItem(1);
                        break;
                    case R.id.btn_startfu:
                        kfViewpager.setCurrentItem(2);
                        break;
                    case R.id.btn_pinglun:
                        kfViewpager.setCurrentItem(3);
                        break;

                }
            }
        });
        kfViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) line
                        .getLayoutParams();
                // Slides the line along with the drag. For example, position 1 with offset 0.5 on
                // a 1080-pixel screen gives (1.5 * 1080) / 4 = 405 pixels of left margin.
                layoutParams.leftMargin = (int) ((position + positionOffset) * screenWidth / 4);
                line.setLayoutParams(layoutParams);

            }

            @Override
            public void onPageSelected(int position) {
                // Checking the button fires onCheckedChanged again, which then calls
                // setCurrentItem for the page that is already current.
                switch (position) {
                    case 0:
                        btnJianjie.setChecked(true);
                        break;
                    case 1:
                        btnGift.setChecked(true);
                        break;
                    case 2:
                        btnStartfu.setChecked(true);
                        break;
                    case 3:
                        btnPinglun.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Set to false by handler1 after an accepted reply; while it is false, further clicks on
     * yao_lingdang send no request. It is a plain field, so each new activity instance starts at
     * true.
     */
    boolean isnumber = true;

    @OnClick({R.id.back, R.id.down_manger, R.id.yao_lingdang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.down_manger:
                startActivity(new Intent(this, DownloadActivity.class));
                break;
            case R.id.yao_lingdang:
                // Posts the game id together with this device's JPush UDID as tag; the reply goes
                // to handler1.
                if (isnumber) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("id", id);
                    map.put("tag", JPushInterface.getUdid(this));
                    HttpCom.POST(handler1, "http://api.example/app.php/Game/thumbsUp",
                            map, false);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DownloadManager.getInstance().deletenumObserver(this);
    }

    @Override
    public void onDownloadnumChanged(int count) {
        // A count of 0 hides the badge, and any other count is shown as its number.
        if (count == 0) {
            downloadingCount.setVisibility(View.GONE);
        } else {
            downloadingCount.setVisibility(View.VISIBLE);
            downloadingCount.setText(count + "");
        }

    }

    /**
     * Parses the reply as JSON and toasts its msg value. When appInfo is loaded and msg differs
     * from "今日已经点过了", it blocks further requests and shows game_thunmsup plus one, so "12" becomes
     * 13. Parse errors are only logged.
     */
    Handler handler1 = new Handler() {
        public void handleMessage(Message msg) {
            try {
                JSONObject obj = new JSONObject(msg.obj.toString());
                String message = obj.getString("msg");
                if (appInfo != null) {
                    if (!message.equals("今日已经点过了")) {
                        isnumber = false;
                        is_number.setText((Integer.parseInt(appInfo.game_thunmsup) + 1) + "");
                    }
                }
                ToastUtil.showToast(message);
            } catch (Exception e) {
                Log.e("破解精选异常：", e.toString());
            }
        }
    };
}
