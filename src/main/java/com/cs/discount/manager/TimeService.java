/*
 * Keeps one shared SMS-code countdown. StratTime replaces any running TimeCount with a new 60 s
 * timer, and each tick and the finish are posted on EventBus's default bus, so any subscribed
 * screen shows the same count. onDestroy cancels the timer so no events follow.
 */
package com.cs.discount.manager;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.cs.bean.EvenBean;

import de.greenrobot.event.EventBus;

/**
 * 短信验证码的 60 秒倒计时，所有页面共用一个。每秒发一个 EvenBean：倒计时中 a=2、time="N秒"，
 * 结束时 a=1、time="重新获取验证码"。
 */
public class TimeService extends Service {

    /**
     * Unlike getInstance, onCreate always takes over this field with the running service.
     */
    private static TimeService instance;
    /**
     * The running (or last) countdown; null before the first StratTime.
     */
    public TimeCount time1;

    /**
     * The service instance once it has been created, else one made here on first call.
     */
    public static TimeService getInstance() {
        if (instance == null) {
            instance = new TimeService();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // 开始（或重新开始）60 秒倒计时
    public void StratTime() {
        // The old timer is cancelled first so that two countdowns never post interleaved values.
        if (time1 != null) {
            time1.cancel();
        }
        // 60000 ms counted down in 1000 ms steps.
        time1 = new TimeCount(60000, 1000);
        time1.start();
    }

    @Override
    public void onDestroy() {
        if (time1 != null) {
            time1.cancel();
        }
        super.onDestroy();
    }

    public class TimeCount extends CountDownTimer {
        /**
         * Seconds left; 0 once finished.
         */
        public int time;

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // Starts at 60 so that time is valid before the first tick.
            time = (int) (millisInFuture / 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds up. For example, 59990 ms left gives (59990+999)/1000 = 60 and 1005 ms gives
            // 2, so "0秒" is never shown before onFinish.
            time = (int) ((millisUntilFinished + 999) / 1000);
            EvenBean bean = new EvenBean();
            bean.a = 2;
            bean.time = time + "秒";
            EventBus.getDefault().post(bean);
        }

        @Override
        public void onFinish() {
            // Reset to 0 so readers of time can tell the countdown has ended.
            time = 0;
            EvenBean bean = new EvenBean();
            bean.a = 1;
            bean.time = "重新获取验证码";
            EventBus.getDefault().post(bean);
        }
    }
}
