/*
 * Shows the logged-in user's jifen value above a two-page ViewPager. initView binds the views,
 * sets up the pager, and then posts the user's token to the user-info endpoint. The reply comes
 * back through handler, which parses it with HttpUtils.DNSUser and writes the jifen field into the
 * text view. The RadioGroup and the pager keep each other in sync, and an indicator line half the
 * screen wide slides under the two buttons as the pager scrolls. A static reference lets other
 * code reach the live instance through getThis until onDestroy clears it.
 */
package com.cs.discount.activity.four;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.adapter.JiFenFragmentAdapter;
import com.cs.discount.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class MyJiFenActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fangfa)
    TextView fangfa;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.btn_hq)
    RadioButton btnHq;
    @BindView(R.id.btn_sy)
    RadioButton btnSy;
    @BindView(R.id.btn_group)
    RadioGroup btnGroup;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.jf_viewpager)
    ViewPager jfViewpager;
    private JiFenFragmentAdapter jiFenFragmentAdapter;
    private int screenWidth;
    /**
     * Set in initView and cleared in onDestroy, so getThis returns null before the screen is built
     * or after it is destroyed.
     */
    private static MyJiFenActivity act;
    public static MyJiFenActivity getThis(){return act;}

    @Override
    protected void onDestroy() {
        // Clear the static only if it still points here, so a newer instance that already
        // registered itself is not wiped out by an older one being destroyed.
        if (act == this) {
            act = null;
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_jifen);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        // Assigned after ButterKnife.bind, so callers of getThis always see bound views.
        act=this;
        title.setText("我的积分");
        initdata();
        UserInfo userInfo = Utils.getLoginUser();
        HashMap<String, String> map = new HashMap<String,String>();
        map.put("token", userInfo.token );
        // The response is handled asynchronously by handler, which only acts on messages whose
        // what is 1.
        HttpCom.POST(handler, "https://game.example/app.php/user/get_user_info",  map, false);
    }

    private void initdata() {
        jiFenFragmentAdapter = new JiFenFragmentAdapter(getSupportFragmentManager());
        jfViewpager.setAdapter(jiFenFragmentAdapter);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The screen width sizes the indicator to half the screen and drives its offset in
        // onPageScrolled; for example, 1080 px gives a 540 px line.
        screenWidth = dm.widthPixels;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) line.getLayoutParams();
        layoutParams.width = screenWidth/2;
        line.setLayoutParams(layoutParams);
        btnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Checking a button moves the pager. The resulting onPageSelected re-checks that
                // same, already checked button, which fires no new change, so the two listeners do
                // not loop.
                switch (i){
                    case R.id.btn_hq:
                        jfViewpager.setCurrentItem(0);
                        break;
                    case R.id.btn_sy:
                        jfViewpager.setCurrentItem(1);
                        break;
                    default:break;
                }
            }
        });
        jfViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) line.getLayoutParams();
                // The margin follows the scroll position plus fraction. With a width of 1080, page
                // 0 half-swiped gives (0 + 0.5) * 540 = 270, and page 1 settled gives 540.
                para.leftMargin =(int)((i+v)*screenWidth/2);
                line.setLayoutParams(para);
            }
            @Override
            public void onPageSelected(int i) {
                // Swiping checks the matching button, which calls setCurrentItem on the page
                // already shown and so has no further effect.
                switch (i){
                    case 0:
                        btnHq.setChecked(true);
                        break;
                    case 1:
                        btnSy.setChecked(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    Handler handler = new Handler(){
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    String ss = msg.obj.toString();
                    UserInfo user = HttpUtils.DNSUser(ss);
                    // If DNSUser returns null, the jifen text keeps whatever it showed before.
                    if(user!=null){
                        jifen.setText(user.jifen);
                    }
                    break;
                default:break;
            }
        }
    };

    @OnClick({R.id.back, R.id.fangfa})
    public void onClick(View view) {
        // Ids other than back and fangfa are ignored.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fangfa:
                startActivity(new Intent(this,JiFenguideActivity.class));
                break;
        }
    }
}
