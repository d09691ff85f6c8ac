/*
 * Shows the app's contact details and acts on taps on them. initView fills the views first from
 * the locally cached AboutUs row with id 2, then posts the about-us request, and handler copies a
 * code-200 reply into about and refreshes the views. The cached row fills views only and never
 * sets about. Because onClick needs about for every action except back, those actions are refused
 * until a network reply has been parsed. Taps copy the public-account text, join the QQ group by
 * key, open a QQ chat with the support number, or open the site in WebGuanWangActivity.
 */
package com.cs.discount.activity.four;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.cs.Tools.DbUtils;
import com.cs.Tools.ErrorCodeUtils;
import com.cs.Tools.GlideRoundImage;
import com.cs.Tools.Utils;
import com.cs.bean.AboutUs;
import com.cs.bean.AboutUsBean;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;
import com.google.gson.Gson;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class AboutUsActivity extends BaseFragmentActivity {
    private final String TAG = "AboutUsActivity";
    private AboutUsBean aboutUsBean;
    /**
     * Assigned for any parseable reply before the code check, so a non-200 reply leaves it
     * non-null with every field null, and onClick's null guard then passes.
     */
    private AboutUs about;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.toubu)
    RelativeLayout toubu;
    @BindView(R.id.appicon)
    ImageView appicon;
    @BindView(R.id.appname)
    TextView appname;
    @BindView(R.id.gongzh)
    TextView gongzh;
    @BindView(R.id.wanjiaqun)
    TextView wanjiaqun;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.wangzhan)
    TextView wangzhan;
    @BindView(R.id.gzh_lay)
    RelativeLayout gzhLay;
    @BindView(R.id.qun_lay)
    RelativeLayout qunLay;
    @BindView(R.id.kefu_lay)
    RelativeLayout kefuLay;
    @BindView(R.id.wangzhan_lay)
    RelativeLayout wangzhanLay;

    @Override
    public void initView() {

        // ButterKnife.bind must follow setContentView because it looks views up in the inflated
        // layout, and initdata must follow bind because it writes to those views.
        setContentView(R.layout.activity_aboutus);
        ButterKnife.bind(this);
        setting.setText("关于我们");
        Utils.initActionBarPosition(this,tou);
        initdata();
        // Sent after the cached values are shown, so the reply overwrites them when it arrives.
        HttpCom.POST(handler, "http://app-server.example/app.php/Base/about_us", null, false);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        Log.e(TAG,"关于我们返回的数据"+msg.obj.toString());
                        // Gson errors, a null obj or a null data object all end in the catch,
                        // which only logs and shows a toast, leaving the earlier view contents in
                        // place.
                        aboutUsBean = new Gson().fromJson(msg.obj.toString(), AboutUsBean.class);
                        about = new AboutUs();
                        if (aboutUsBean.getCode() == 200) {
                            about.iconUrl=aboutUsBean.getData().getAbout_ico();
                            about.appname=aboutUsBean.getData().getApp_name();
                            about.gongzhonghao=aboutUsBean.getData().getWeixin();
                            about.guanwang=aboutUsBean.getData().getNetwork();
                            about.kefuQQ=aboutUsBean.getData().getQq();
                            about.wanjiaqun=aboutUsBean.getData().getQq_group();
                            about.wanjiaqunkey=aboutUsBean.getData().getQq_group_key();
                            about.version_name=aboutUsBean.getData().getVersion_name();
                            about.version_hao=aboutUsBean.getData().getVersion();
                            about.versionUrl=aboutUsBean.getData().getApp_download();
                            // Loads through the application context, with wdtou as both
                            // placeholder and error image and the GlideRoundImage transform
                            // applied.
                            Glide.with(x.app()).load(about.iconUrl).placeholder(R.mipmap.wdtou).error(R.mipmap.wdtou).transform(new GlideRoundImage(x.app())).into(appicon);
                            appname.setText(about.appname);
                            gongzh.setText(about.gongzhonghao);
                            qq.setText(about.kefuQQ);
                            wangzhan.setText(about.guanwang);
                            wanjiaqun.setText(about.wanjiaqun);
                        } else {
                            // ErrorCodeUtils turns the code into a message for the toast; the
                            // views keep their cached values.
                            ToastUtils.showShortToast(ErrorCodeUtils.getErrorCode(aboutUsBean.getCode()));
                        }

                    } catch (Exception e) {
                        Log.e(TAG,"请求关于我们异常："+e.toString());
                        ToastUtil.showToast("数据异常");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络失败");
                    break;
            }
        }
    };
    /**
     * Returns false with a toast when no app handles the intent, because startActivity then
     * throws; onClick ignores the return value.
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            ToastUtil.showToast("未安装手Q或安装的版本不支持");
            return false;
        }
    }
    /**
     * Reads the cached row with primary key 2 and does nothing if it is absent. It fills icon,
     * name, account, QQ and group text but not the website text, and leaves about null; a
     * DbException is only logged.
     */
    private void initdata(){
        DbManager db= DbUtils.getDB();
        try {
            AboutUs us= db.findById(AboutUs.class,2);
            if (us!=null){
                Utils.Fill(appicon,us.iconUrl);
                appname.setText(us.appname);
                gongzh.setText(us.gongzhonghao);
                qq.setText(us.kefuQQ);
                wanjiaqun.setText(us.wanjiaqun);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
    //判断应用是否安装
    public boolean checkApkExist(Context context, String packageName) {
        // A null or empty name returns false without asking the PackageManager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // getApplicationInfo throws NameNotFoundException for an unknown package;
            // GET_UNINSTALLED_PACKAGES also accepts packages removed with their data kept.
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    @OnClick({R.id.back, R.id.gzh_lay, R.id.qun_lay, R.id.kefu_lay,R.id.wangzhan_lay})
    public void onClick(View view) {
        if (about==null && view.getId()!=R.id.back){
            ToastUtil.showToast("aboutbean为空");
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.gzh_lay:
                ClipboardManager cm = (ClipboardManager)x.app() .getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(about.gongzhonghao);
                ToastUtil.showToast("复制成功");
                break;
            case R.id.qun_lay:
                // A null or empty key shows a toast instead of building the group URI.
                if (about.wanjiaqunkey!=null && !"".equals(about.wanjiaqunkey)){
                    joinQQGroup(about.wanjiaqunkey);
                }else {
                    ToastUtil.showToast("群key为空");
                }
                break;
            case R.id.kefu_lay:
                    // Checks for the QQ package before starting the mqqwpa chat URI, which carries
                    // kefuQQ as uin; without QQ only a toast is shown.
                    boolean anzhuang=checkApkExist(this,"com.tencent.mobileqq");
                    if (anzhuang){
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin="+about.kefuQQ+"&version=1")));
                    }else {
                        ToastUtil.showToast("本机未安装QQ应用");
                    }

                break;
            case R.id.wangzhan_lay:
                // Passes the site address as "url" and a fixed title as "name".
                Intent intent = new Intent(AboutUsActivity.this, WebGuanWangActivity.class);
                intent.putExtra("url", about.guanwang);
                intent.putExtra("name","官网");
                startActivity(intent);
                break;
        }
    }

}
