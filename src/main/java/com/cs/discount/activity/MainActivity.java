/*
 * Hosts the app's five main tabs in a ViewPager driven by a RadioGroup, and runs the start-up
 * checks. initView sets the translucent status bar, wires the tabs, registers the network receiver
 * and fetches the customer-service contact. Once runtime permissions are granted on Android 6 and
 * later, it also sends the version check that bhandler handles. Tab changes flow both ways between
 * the pager listener and the radio listener, and EventBus events jump to tabs 1 to 3 through
 * handk. The back key returns to the first tab, then needs a second press within two seconds to
 * stop the services and exit.
 */
package com.cs.discount.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ServiceUtils;
import com.cs.Tools.DbUtils;
import com.cs.Tools.FileUtil;
import com.cs.Tools.FileUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AboutUs;
import com.cs.bean.AppInfo;
import com.cs.bean.JumpPagerEventBean;
import com.cs.bean.SettingInfo;
import com.cs.discount.R;
import com.cs.discount.adapter.MainPagerAdapter;
import com.cs.discount.base.BaseFragmentActivity;
import com.cs.discount.manager.DownloadManager;
import com.cs.discount.manager.TimeService;
import com.cs.discount.view.NoScrollViewPager;
import com.cs.discount.view.VersionDialog;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.mc.developmentkit.utils.ToastUtil;
import com.mchsdk.paysdk.bean.MCHServiceModel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import http.HttpCom;
import http.HttpUtils;
import http.NetWorkBroadcast;

import java.util.HashMap;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class MainActivity extends BaseFragmentActivity {
    private NoScrollViewPager viewPager;
    private RadioGroup radioGroup;
    /**
     * Static handle to the current activity; registerNetworkReceiver and unRegisterNetworkReceiver
     * do nothing while it is null.
     */
    public static MainActivity mActivity;
    private MainPagerAdapter viewPagerAdapter;
    public static Activity mainactivity;
    /**
     * A single static receiver shared across instances. It is registered on, and unregistered
     * from, whichever activity mActivity holds at the time.
     */
    private static NetWorkBroadcast networkBroadcast = new NetWorkBroadcast();
    /**
     * Set to 1 by bhandler when the version check reports an update, and then decides whether the
     * update dialog is shown.
     */
    public int ver = 0;
    public static RadioButton rb_shop;
    private RadioButton rb_home, rb_gifts, rb_information;
    public RadioButton rb_mcenter;
    private ImageView ivService;
    /**
     * Customer-service contact filled in by serviceHandler. It stays null or empty until a reply
     * arrives, and the service icon only shows a toast while it is empty.
     */
    private String qqNum;
    /**
     * Time in milliseconds of the last first back press on the home tab; 0 until the first such
     * press.
     */
    private long exitTime;
    /**
     * Runtime permissions requested on Android 6 and later before the version check is sent.
     */
    private String[] storagePermission = new String[]{Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void initView() {
        // 透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.main_guild);
        // Must be set before init, because init calls registerNetworkReceiver, which reads
        // mActivity.
        mActivity = this;
        init();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The version check runs only after all requested permissions are granted. A denial
            // shows a toast and closes the activity.
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permission) {
                    /*************版本更新***************/
                    HashMap<String, String> params = new HashMap<>();
                    // Sends the promote id and a fixed version value; the reply goes to bhandler.
                    params.put("promote_id", new FileUtil().getPromoteId());
                    params.put("version", "1");
                    HttpCom.POST(bhandler, "https://discount.example/app.php/Base/about_us", params, false);
                }

                @Override
                public void permissionDenied(@NonNull String[] permission) {
                    Utils.TS("未获得读写授权");
                    MainActivity.this.finish();
                }
            }, storagePermission);
        } else {
            /*************版本更新***************/
            HashMap<String, String> params = new HashMap<>();
            params.put("promote_id", new FileUtil().getPromoteId());
            params.put("version", "1");
            HttpCom.POST(bhandler, "https://discount.example/app.php/Base/about_us", params, false);
        }
    }

    /**
     * Asks the server for the promote site's customer-service contact; serviceHandler receives the
     * outcome.
     */
    private void getService() {
        HashMap<String, String> params = new HashMap<>();
        params.put("promote_id", new FileUtil().getPromoteId());
        params.put("version", "1");
        HttpCom.POST(serviceHandler, "http://discount.example/app.php/User/get_promote_site", params, false);
    }

    private DbManager db;
    /**
     * A message with what 1 carries the response text, which is parsed into the contact number and
     * also stored through Utils.setQQNum. A message with what 2 resets the number to empty.
     */
    private Handler serviceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    qqNum = HttpUtils.DNSQQService(msg.obj.toString());
                    Utils.setQQNum(qqNum);
                    break;
                case 2:
                    qqNum = "";
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler bhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                try {
                    AboutUs info = HttpUtils.DNSAboutUs(msg.obj.toString());
                    // A null parse result maps to 0, so no update is flagged; only a return value
                    // of 1 from Utils.verison_update sets ver.
                    switch (info == null ? 0 : Utils.verison_update(info.version_hao, info.versionUrl)) {
                        case 1:
                            ver = 1;
                            break;
                    }
                    if (info != null) {
                        // Fixing the id at 2 makes saveOrUpdate overwrite the same stored row on
                        // every launch instead of adding new rows.
                        info.id = 2;
                        DbUtils.getDB().saveOrUpdate(info);
                    }
                    Log.e("ver的值", ver + "");
                    if (ver == 1) {// 版本更新
                        VersionDialog versionDialog = new VersionDialog(MainActivity.this, R.style.loading_dialog);
                        // Not cancelable, so pressing back or tapping outside cannot dismiss the
                        // update prompt.
                        versionDialog.setCancelable(false);
                        versionDialog.show();
                    } else {
                        FileUtils.verifyStoragePermissions(MainActivity.this);
                        mActivity = MainActivity.this;
                        db = DbUtils.getDB();
                        try {
                            // Looks up the settings row with id 1. A missing row is skipped, and a
                            // DbException is only printed.
                            SettingInfo ssInfo = db.findById(SettingInfo.class, 1);
                            if (ssInfo != null) {
                                int wlti = ssInfo.wlti;
                            }
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Order matters here. The listeners are attached before rb_home is checked, so checking it
     * moves the pager to page 0. The network receiver is registered only after initView has set
     * mActivity.
     */
    private void init() {
        viewPager = (NoScrollViewPager) findViewById(R.id.vp_content);
        radioGroup = (RadioGroup) findViewById(R.id.rg_group);
        rb_home = (RadioButton) findViewById(R.id.rb_home);
        rb_gifts = (RadioButton) findViewById(R.id.rb_gifts);
        rb_shop = (RadioButton) findViewById(R.id.rb_shop);
        rb_information = (RadioButton) findViewById(R.id.rb_information);
        rb_mcenter = (RadioButton) findViewById(R.id.rb_mcenter);

        //设置tab的图标
        initTabIcons();

        viewPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(onPagerChangerListener);
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        // 默认选中
        rb_home.setChecked(true);
        registerNetworkReceiver();

        /****************服务************************/
        ivService = (ImageView) findViewById(R.id.iv_main_service);
        ivService.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Until serviceHandler has stored a number, a tap only shows a toast instead of
                // contacting customer service.
                if (TextUtils.isEmpty(qqNum)) {
                    ToastUtil.showToast("qq号为空");
                    return;
                }
                MCHServiceModel.getInstance().contactService(MainActivity.this, qqNum);
            }
        });
        getService();
    }

    /**
     * @description: 动态设置tab的iconsize
     */
    private void initTabIcons() {
        // setCompoundDrawables draws nothing unless bounds are set, so each icon gets explicit
        // square bounds of Utils.dipToPx(this, 20) pixels.
        int iconSize = Utils.dipToPx(this, 20);
        Drawable top1 = ContextCompat.getDrawable(x.app(), R.drawable.tab_home_btn);
        top1.setBounds(0, 0, iconSize, iconSize);
        rb_home.setCompoundDrawables(null, top1, null, null);

        Drawable top2 = ContextCompat.getDrawable(x.app(), R.drawable.tab_gift_btn);
        top2.setBounds(0, 0, iconSize, iconSize);
        rb_gifts.setCompoundDrawables(null, top2, null, null);

        Drawable top3 = ContextCompat.getDrawable(x.app(), R.drawable.tab_shop_btn);
        top3.setBounds(0, 0, iconSize, iconSize);
        rb_shop.setCompoundDrawables(null, top3, null, null);

        Drawable top4 = ContextCompat.getDrawable(x.app(), R.drawable.tab_information_btn);
        top4.setBounds(0, 0, iconSize, iconSize);
        rb_information.setCompoundDrawables(null, top4, null, null);

        Drawable top5 = ContextCompat.getDrawable(x.app(), R.drawable.tab_me_btn);
        top5.setBounds(0, 0, iconSize, iconSize);
        rb_mcenter.setCompoundDrawables(null, top5, null, null);
    }

    /**
     * 跳到我的界面
     */
    public void setTabselections() {
        // The null check keeps a call made before init from failing; index 4 is the page for
        // rb_mcenter.
        if (viewPager != null) {
            viewPager.setCurrentItem(4, false);
        }
    }

    public void setTabselections0() {
        if (viewPager != null) {
            viewPager.setCurrentItem(0, false);
        }
    }

    ViewPager.OnPageChangeListener onPagerChangerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:// 首页
                    rb_home.setChecked(true);
                    break;
                case 1:// 兑换送
                    rb_gifts.setChecked(true);
                    break;
                case 2:// 商城
                    rb_shop.setChecked(true);
                    break;
                case 3:// 新闻
                    rb_information.setChecked(true);
                    break;
                case 4:// 我
                    rb_mcenter.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @SuppressLint("HandlerLeak")
    Handler handk = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1:
                    viewPager.setCurrentItem(1, false);
                    break;
                case 2:
                    viewPager.setCurrentItem(2, false);
                    break;
                case 3:
                    viewPager.setCurrentItem(3, false);
                    break;
            }
        }
    };

    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            setTabSelection(checkedId);
        }
    };

    /**
     * Maps each tab button to page index 0 to 4; any other id is ignored.
     */
    private void setTabSelection(int checkId) {
        switch (checkId) {

            case R.id.rb_home:
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.rb_gifts:
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.rb_shop:
                viewPager.setCurrentItem(2, false);
                break;
            case R.id.rb_information:
                viewPager.setCurrentItem(3, false);
                break;
            case R.id.rb_mcenter:
                viewPager.setCurrentItem(4, false);
                break;

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down action of the back key is handled here, and it is consumed by
        // returning true; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 判断是否在第一页
            int currentItem = viewPager.getCurrentItem();
            // From any other tab, back first returns to page 0 without starting the exit timer.
            if (currentItem != 0) {
                // 返回第一页
                viewPager.setCurrentItem(0, false);
            } else {
                // Example: because exitTime starts at 0, the first press always shows the prompt.
                // A press at 10000 ms sets exitTime to 10000. A press at 11500 ms (1500 apart)
                // then exits, but one at 12500 ms (2500 apart) prompts again.
                if ((System.currentTimeMillis() - exitTime) > 2000) // System.currentTimeMillis()无论何时调用，肯定大于2000
                {
                    Utils.TS("再按一次退出程序！");

                    // Pauses every download in progress on the first press, even if the user never
                    // presses back a second time.
                    List<AppInfo> downloadinginfos = DownloadManager
                            .getDownloadingAppList();
                    if (downloadinginfos != null) {

                        for (int i = 0; i < downloadinginfos.size(); i++) {
                            AppInfo info = downloadinginfos.get(i);
                            DownloadManager.getInstance().pause(info);
                        }
                    }
                    exitTime = System.currentTimeMillis();
                } else {
                    //退出时 关闭下载的服务和计时服务
                    if (ServiceUtils.isServiceRunning(this, HttpCom.DownServer)) {
                        ServiceUtils.stopService(this, DownloadManager.class);
                    }
                    if (ServiceUtils.isServiceRunning(this, HttpCom.TimeServer)) {
                        ServiceUtils.stopService(this, TimeService.class);
                    }
                    finish();
                    System.exit(0);
                }
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // overridePendingTransition must follow finish to replace the default exit animation;
        // every finish, including the back and exit paths, uses this pair.
        super.finish();
        overridePendingTransition(R.anim.close_left_in, R.anim.close_left_out);
    }

    /**
     * 注册网络变化的广播接收着 <和unRegisterNetworkReceiver()配套使用>
     */
    public static void registerNetworkReceiver() {
        IntentFilter mFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (mActivity != null)
            //注册监听函数
            mActivity.registerReceiver(networkBroadcast, mFilter);
    }

    /**
     * 取消网络变化的广播接收着 <和registerNetworkReceiver()配套使用>
     */
    public static void unRegisterNetworkReceiver() {
        if (mActivity != null)
            mActivity.unregisterReceiver(networkBroadcast);
    }

    /*******************EventBus方式跳到哪；哪个ViewPager的问题********************/
    @Subscribe
    public void getEventBus(JumpPagerEventBean bean) {
        // Only pager values 1 to 3 are handled, and the jump goes through handk rather than
        // calling the pager directly. Other values, including 0 and 4, are ignored.
        switch (bean.pager) {
            case 1:
                handk.sendEmptyMessage(1);
                break;
            case 2:
                handk.sendEmptyMessage(2);
                break;
            case 3:
                handk.sendEmptyMessage(3);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the activity, so the isRegistered check prevents a
        // second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration made in onResume and the network receiver registration
        // made in init.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        unRegisterNetworkReceiver();
    }

    /**
     * May return null or empty until serviceHandler has received the contact.
     */
    public String getQQ() {
        return qqNum;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 203 shows the tag-binding hint; other results
        // are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 203) {
                ToastUtil.showToast("输入你的皇室战争标签，点击名字下放绑定即可绑定到你的账号");
            }
        }
    }
}
