/*
 * Singleton wrapper around the third-party ShareSDK that turns the app's SharePlatform values into
 * SDK platforms, for both sharing and authorised login. A share builds platform-specific
 * ShareParams from a ShareObject, attaches a PrivateShareActionListener and calls share(). A login
 * clears any stored account, attaches a PrivateAuthActionListener and calls showUser. Each
 * listener packs the SDK's outcome into a Message for its paired Handler. That Handler is created
 * on the thread that started the request, so the app callback runs on that thread's Looper rather
 * than on the SDK's callback thread. initSDK should be called before sharing, as ShareDialog does.
 */
package com.cs.discount.oldFragment.share;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

/**
 * mob第三方分享的封装，只负责第三方分享的从分享到回调的流程，不附加任何业务上的逻辑
 */
public class ShareSdk {
    /**
     * Created lazily on the first getInstances call and reused afterwards.
     */
    private static ShareSdk instances;
    private Context mContext;

    private ShareSdk() {
    }

    /**
     * 单例模式
     * @return 返回唯一的实例对象
     */
    public static ShareSdk getInstances() {
        // The null check is unsynchronised, so the instance is only created once as long as the
        // first calls come from the same thread.
        if (instances == null) {
            instances = new ShareSdk();
        }
        return instances;
    }

    /**
     * 初始化分享的sdk
     */
    public void initSDK(Context context) {
        // Each call replaces the stored context with the latest one and re-runs the SDK
        // initialisation.
        mContext = context;
        ShareSDK.initSDK(mContext);
    }


    /**
     * NONE has no case in thirdShare, the login method or removeAuthorizeLogin, so passing it does
     * nothing apart from the "not handled" log in the login paths.
     */
    public static enum SharePlatform {
        QQ, QZONE, WECHAT, WECHATMOMENTS, SINA,NONE
    }

    /**
     * 封装第三方授权登陆，这里只负责简单的流程，不附加任何业务上的逻辑
     */

    public void thirdAuthorizeLogin(Context context,SharePlatform platform,OnThirdLoginCallback callback)
    {
        //获取第三方,如果有特殊逻辑的第三方，需要在这里另外处理
        Platform thirdPlatform = null;
        // Only WECHAT, QQ and SINA are mapped for login. QZONE, WECHATMOMENTS and NONE leave
        // thirdPlatform null.
        switch (platform) {
            case WECHAT:
                thirdPlatform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case QQ:
                thirdPlatform = ShareSDK.getPlatform(QQ.NAME);
                break;

            case SINA:
                thirdPlatform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
        }

        // An unmapped platform ends here with only a log line. The callback is never invoked, so
        // the caller gets no result.
        if(thirdPlatform == null)
        {
            Log.d("ShareSdk",platform.name()+ "平台还未添加处理");
            return;
        }


        //如果被授权了则移除授权
        if (thirdPlatform.isValid()) {
            // Clearing a still-valid account makes the following showUser(null) go through a fresh
            // authorisation. After that, a PrivateAuthActionListener wraps the callback, SSO is
            // set to false and showUser(null) requests authorisation plus the current user's
            // profile. Only the user-info action is reported back.
            thirdPlatform.removeAccount(true);
        }

        //给第三方设置回调监听
        thirdPlatform.setPlatformActionListener(new PrivateAuthActionListener(callback));
        //允许使用SSO授权
        thirdPlatform.SSOSetting(false);
        //授权并获取用户信息
        thirdPlatform.showUser(null);

    }

    /**
     * 移除用户认证
     */
    public void removeAuthorizeLogin(SharePlatform platform)
    {
        //获取第三方
        Platform thirdPlatform = null;
        // Uses the same mapping as the login method: only WECHAT, QQ and SINA can be logged out.
        switch (platform) {
            case WECHAT:
                thirdPlatform = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case QQ:
                thirdPlatform = ShareSDK.getPlatform(QQ.NAME);
                break;

            case SINA:
                thirdPlatform = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
        }

        if(thirdPlatform == null)
        {
            Log.d("ShareSdk",platform.name()+ "平台还未添加处理");
            return;
        }


        //如果被授权了则移除授权
        if (thirdPlatform.isValid()) {
            // Removing the account only happens when the stored authorisation is still valid.
            // Otherwise the call has no effect.
            thirdPlatform.removeAccount(true);
        }
    }

    /**
     * 封装分享，这里只负责简单的流程，不附加任何业务上的逻辑
     *
     * @param context  提供上下文支持
     * @param platform 指定平台
     * @param object   提供分享的资源信息
     * @param callback 分享结果回调
     */
    public void thirdShare(Context context, SharePlatform platform, ShareObject object, OnThirdShareCallback callback) {
        // Each branch starts an asynchronous share and then immediately calls the SharePlatform
        // overload of the callback. That call means the share was handed to the SDK, not that it
        // succeeded; the real result arrives later through the String/ShareResult overload. NONE
        // matches no case, so no share starts and neither callback fires.
        switch (platform) {
            case WECHAT:
                //微信好友
                shareWechat(object, callback);
                callback.onThirdShareCallback(SharePlatform.WECHAT);
                break;
            case WECHATMOMENTS:
                //微信朋友圈
                shareWechatMoments(object, callback);
                callback.onThirdShareCallback(SharePlatform.WECHATMOMENTS);
                break;
            case QQ:
                //QQ聊天
                shareQQ(object, callback);
                callback.onThirdShareCallback(SharePlatform.QQ);
                break;
            case QZONE:
                //QQ空间
                shareQzone(object, callback);
                callback.onThirdShareCallback(SharePlatform.QZONE);
                break;
            case SINA:
                //新浪微博
                shareSina(object, callback);
                callback.onThirdShareCallback(SharePlatform.SINA);
                break;
        }
    }

    /**
     * 分享回调，用来处理第三方分享后的一些业务逻辑
     */
    public static interface OnThirdShareCallback {
        /**
         * 分享之后的回调，负责处理与业务相关的事件
         */
        public void onThirdShareCallback(String platform,ShareResult result);

        /**
         * Invoked synchronously by thirdShare right after the share is started, before any result
         * is known.
         */
        public void onThirdShareCallback(SharePlatform platform);
    }

    /**
     * 第三方授权登陆的回调
     */
    public static interface OnThirdLoginCallback
    {
        /**
         * The map carries the SDK's user data on SUCCESS and is null for ERROR and CANCEL.
         */
        public void onThirdLoginCallback(String platform,ShareResult result,HashMap<String, Object> hashMap);
    }

    /**
     * Shared by the share and login paths. CANCEL is reported when the user backs out in the
     * platform app.
     */
    public static enum ShareResult {
        SUCCESS, ERROR, CANCEL
    }

    /**
     * 使用第三方分享回调
     */
    private class PrivateShareActionListener implements PlatformActionListener {
        /**
         * Each share call gets a fresh listener and handler bound to its own callback, so
         * concurrent shares on different platforms report to their own callers.
         */
        private OnThirdShareCallback callback;
        private PrivateShareHandler mHandler;

        public PrivateShareActionListener(OnThirdShareCallback callback) {
            this.callback =callback;
            // Handler's no-argument constructor binds to the Looper of the current thread. This
            // listener is built inside thirdShare, so results are posted back to the thread that
            // called thirdShare, which must have a Looper.
            mHandler = new PrivateShareHandler(callback);
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Message msg = new Message();
            msg.what = 0;
            // The message payload is always a three-element array of platform name, result and
            // data map, in the order PrivateShareHandler unpacks it.
            msg.obj = new Object[]{platform.getName(), ShareResult.SUCCESS,hashMap};
            mHandler.sendMessage(msg);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {

            Message msg = new Message();
            msg.what = 0;
            // Errors carry a null map. The stack trace is printed after the message has been
            // queued, so reporting does not depend on it.
            msg.obj = new Object[]{platform.getName(), ShareResult.ERROR,null};
            mHandler.sendMessage(msg);
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(Platform platform, int i) {

            Message msg = new Message();
            msg.what = 0;
            msg.obj = new Object[]{platform.getName(), ShareResult.CANCEL,null};
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Runs on the Looper it was created on and turns the queued array back into the callback's
     * String/ShareResult call. The map is unpacked but not passed on.
     */
    public class PrivateShareHandler extends Handler {
        private OnThirdShareCallback callback;

        public PrivateShareHandler(OnThirdShareCallback callback) {
            this.callback = callback;
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Assumes the three-element array layout built by PrivateShareActionListener. Any
            // other obj would fail the cast.
            Object[] objs = (Object[]) msg.obj;
            String platform = (String) objs[0];
            ShareResult result = (ShareResult) objs[1];
            HashMap<String, Object> hashMap = (HashMap<String, Object>) objs[2];

            callback(platform,result,hashMap);
        }

        private void callback(String platform, ShareResult result,HashMap<String, Object> hashMap) {
            // A null callback is tolerated: the result is logged and dropped.
            if (callback == null) {
               Log.d("ShareSdk","没有注入第三方登录事件");
            } else {
                callback.onThirdShareCallback(platform, result);
            }
        }
    }
    /**
     * 使用authorize回调
     */
    private class PrivateAuthActionListener implements PlatformActionListener {
        private OnThirdLoginCallback callback;
        private PrivateAuthHandler mHandler;

        public PrivateAuthActionListener(OnThirdLoginCallback callback) {
            this.callback =callback;
            mHandler = new PrivateAuthHandler(callback);
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
            // The SDK may report other actions on the same listener. Only the user-info action
            // produced by showUser is forwarded, so other actions reach no callback.
            if (action == Platform.ACTION_USER_INFOR) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = new Object[]{platform.getName(), ShareResult.SUCCESS,res};
                mHandler.sendMessage(msg);
            }
        }

        @Override
        public void onError(Platform platform, int action, Throwable t) {
            if (action == Platform.ACTION_USER_INFOR) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = new Object[]{platform.getName(), ShareResult.ERROR,null};
                mHandler.sendMessage(msg);
            }
            // The throwable is printed for every failed action, including ones that are filtered
            // out above.
            t.printStackTrace();
        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (action == Platform.ACTION_USER_INFOR) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = new Object[]{platform.getName(), ShareResult.CANCEL,null};
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Same unpacking as PrivateShareHandler, but it passes the user-info map through to the login
     * callback.
     */
    public class PrivateAuthHandler extends Handler {
        private OnThirdLoginCallback callback;

        public PrivateAuthHandler(OnThirdLoginCallback callback) {
            this.callback = callback;
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Object[] objs = (Object[]) msg.obj;

            String platform = (String) objs[0];
            ShareResult result = (ShareResult) objs[1];
            // objs[2] is the profile map on SUCCESS and null on ERROR and CANCEL.
            HashMap<String, Object> hashMap = (HashMap<String, Object>) objs[2];

            callback(platform,result,hashMap);
        }

        private void callback(String platform, ShareResult result,HashMap<String, Object> hashMap) {
            // Without a login callback the result is only logged.
            if (callback == null) {
                Log.d("ShareSdk","没有注入第三方登录事件");
            } else {
                callback.onThirdLoginCallback(platform, result,hashMap);
            }

        }

    }

    /**
     * 分享新浪微博
     *
     * @param object 分享对象
     */
    private void shareSina(ShareObject object, OnThirdShareCallback callback) {
        // The Weibo params take text, image and title but no link, so the ShareObject URL is not
        // sent for this platform.
        SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
        sp.setText(object.getContent());
        sp.setImageUrl(object.getImage());
        sp.setTitle(object.getTitle());
        sp.setText(object.getContent());
        Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
        sina.setPlatformActionListener(new PrivateShareActionListener(callback)); // 设置分享事件回调
        sina.share(sp);
    }

    /**
     * 分享QQ空间
     *
     * @param object 分享对象
     */
    private void shareQzone(ShareObject object, OnThirdShareCallback callback) {
        QZone.ShareParams sp = new QZone.ShareParams();
        // Shared as a web page: the title links to the URL, and the same URL is also used as the
        // site name and site link.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(object.getTitle());
        sp.setTitleUrl(object.getUrl()); // 标题的超链接
        sp.setText(object.getContent());
        sp.setImageUrl(object.getImage());
        sp.setSite(object.getUrl());
        sp.setSiteUrl(object.getUrl());
        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        qzone.setPlatformActionListener(new PrivateShareActionListener(callback)); // 设置分享事件回调
        qzone.share(sp);

    }

    /**
     * 分享微信好友
     *
     * @param object 分享对象
     */
    private void shareWechat(ShareObject object, OnThirdShareCallback callback) {
        Wechat.ShareParams sp = new Wechat.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(object.getTitle());
        // WeChat friend shares are web-page cards whose click target is the URL.
        sp.setUrl(object.getUrl());
        sp.setImageUrl(object.getImage());
        sp.setText(object.getContent());
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        weChat.setPlatformActionListener(new PrivateShareActionListener(callback)); // 设置分享事件回调
        weChat.share(sp);

    }

    /**
     * 分享朋友圈
     *
     * @param object 分享对象
     */
    private void shareWechatMoments(ShareObject object, OnThirdShareCallback callback) {
        WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(object.getTitle());
        // Uses the same web-page parameters as the WeChat friend share, but through the Moments
        // platform, which posts to the user's feed instead of a chat.
        sp.setUrl(object.getUrl());
        sp.setImageUrl(object.getImage());
        sp.setText(object.getContent());
        Platform weChat = ShareSDK.getPlatform(WechatMoments.NAME);
        weChat.setPlatformActionListener(new PrivateShareActionListener(callback)); // 设置分享事件回调
        weChat.share(sp);
    }

    /**
     * 分享QQ
     *
     * @param object 分享对象
     */
    private void shareQQ(ShareObject object, OnThirdShareCallback callback) {
        QQ.ShareParams sp = new QQ.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(object.getTitle());
        sp.setUrl(object.getUrl());
        // For QQ the URL is set both as the page link and as the title link.
        sp.setTitleUrl(object.getUrl());
        sp.setImageUrl(object.getImage());
        sp.setText(object.getContent());

        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(new PrivateShareActionListener(callback)); // 设置分享事件回调
        qq.share(sp);
    }

}
