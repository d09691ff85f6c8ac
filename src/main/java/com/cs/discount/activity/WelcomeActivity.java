/*
 * Shows the splash picture and then opens MainActivity. The reply to onCreate's request fills
 * splashImage from its "data" field and starts a three-second Timer. After the delay, API 23+
 * devices request storagePermission and older ones call next directly. bhandler stores next's
 * about-us reply in Constant.aboutUs and then opens MainActivity. A failed or unparsable picture
 * reply opens MainActivity at once, and a denied permission finishes without opening it.
 */
package com.cs.discount.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.cs.Tools.Utils;
import com.cs.discount.R;
import com.cs.discount.filter.Constant;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class WelcomeActivity extends Activity {
    public String string;
    /**
     * Replaces Constant.userInfo with the user that HttpUtils.DNSUser2 parses from msg.obj, then
     * copies Constant.token onto the new object so the global token stays on the current user.
     */
    @SuppressLint("HandlerLeak")
    Handler handler23 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Constant.userInfo = HttpUtils.DNSUser2(msg.obj.toString());
            Constant.userInfo.token = Constant.token;
        }
    };

    /**
     * what 1 carries the response text in obj; what 2 reports a failed request.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops a reply that arrives after the activity has begun finishing, for example when
            // the user has already left.
            if (isFinishing()) return;
            switch (msg.what) {
                case 1:
                    try {
                        Log.e("请求启动页面图片返回的数据：", msg.obj.toString());
                        // A non-string obj, malformed JSON or a missing "data" key throws here and
                        // lands in the catch below.
                        JSONObject object = new JSONObject((String )msg.obj);
                        String string = object.getString("data");
                        Utils.Fill(splashImage, string);
                        // Kept in a field so onDestroy can cancel the task if the activity is
                        // destroyed during the three-second wait.
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // Runtime permissions exist only from API 23 (M); older devices
                                // get them at install, so they proceed at once.
                                if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
                                    PermissionsUtil.requestPermission(WelcomeActivity.this, new PermissionListener() {
                                        @Override
                                        public void permissionGranted(@NonNull String[] permissions) {
                                                next();
                                        }
                                        @Override
                                        public void permissionDenied(@NonNull String[] permissions) {
                                            Utils.TS("未获得读写授权");
                                            finish();
                                        }
                                    },storagePermission);
                                }else next();

                            }
                        }, 3000);

                    } catch (Exception e) {
                        Log.e("启动页面请求图片异常，", "异常原因+" + e);
                        e.printStackTrace();
                        // With no usable splash reply the app still opens MainActivity, but it
                        // skips the wait, the permission request and the about-us refresh.
                        Intent intent=new Intent();
                        intent.setClass(WelcomeActivity.this,MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    break;
                // Handled like the parse error: straight to MainActivity.
                case 2:
                    Log.e("启动页面", "handle错误+++++++" + msg.obj);
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    finish();
                    break;
            }
        }
    };
    private final String TAG = "WelcomeActivity";
    private ImageView splashImage;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, meaning an existing task was
        // brought forward, the activity finishes before inflating its layout or sending any
        // request, so the splash flow does not run again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.welcome);
        splashImage = (ImageView) findViewById(R.id.kj);
        HttpCom.POST(handler, "http://app-server.example/app.php/user/open_picture", null, false);
    }
    /**
     * Second request in the chain, reached only after the permission step; its reply goes to
     * bhandler.
     */
    private void next(){
        HttpCom.POST(bhandler,"http://app-server.example/app.php/Base/about_us",null,false);
    }

    /**
     * Sets the shared Constant.aboutUs before MainActivity is started; msg.obj is read without
     * checking msg.what.
     */
    @SuppressLint("HandlerLeak")
    Handler bhandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            Constant.aboutUs=HttpUtils.DNSAboutUs(msg.obj.toString());
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
        }
    };
    @Override
    protected void onPause() {
        JPushInterface.onPause(this);  //统计时长
        super.onPause();
    }

    @Override
    protected void onResume() {
        JPushInterface.onResume(this);  //统计时长
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops a task still waiting on the timer so it cannot request permissions or send
        // requests for a destroyed activity.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    /**
     * Requested in one call; the denial callback finishes the activity, so MainActivity is not
     * opened from here in that case.
     */
    private String[] storagePermission = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
