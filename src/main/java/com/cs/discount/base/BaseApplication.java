/*
 * Runs once at process start. It records the application in a static field and initializes the
 * beacon statistics SDK, xUtils, the crash handler, JPush in debug mode and the utilcode library.
 * It then starts the download and timer services unless each is already running.
 */
package com.cs.discount.base;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.Utils;
import com.cs.Tools.CrashHandler;
import com.cs.discount.manager.DownloadManager;
import com.cs.discount.manager.TimeService;
import com.tencent.beacon.event.UserAction;

import http.HttpCom;

import org.xutils.x;

public class BaseApplication extends Application {

    /**
     * Set in onCreate, so getApplication returns null before then.
     */
    public static BaseApplication application ;
    @Override
    public void onCreate() {
        super.onCreate();
        //腾讯统计初始化
        UserAction.initUserAction(this);
        application=this;
        x.Ext.init(this);

        CrashHandler.getInstance().init(this);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        Utils.init(this);
        //判断服务是否可用
        if (!ServiceUtils.isServiceRunning(this, HttpCom.DownServer)){
            ServiceUtils.startService(this,DownloadManager.class);
        }
        //启动计时服务
        if (!ServiceUtils.isServiceRunning(this,HttpCom.TimeServer)){
            ServiceUtils.startService(this,TimeService.class);
        }


    }

    public static Context getApplication( ) {
        return application ;
    }



    @Override
    public void onTerminate() {
        super.onTerminate();


    }


}
