/*
 * Concrete share popup that holds a fixed title, text, link and image URL, packs them into a
 * ShareObject when a platform is picked, and hands them to the ShareSdk singleton with itself as
 * the result callback. The outcome is shown to the user as a short toast.
 */
package com.cs.discount.oldFragment.share;

import android.content.Context;
import android.widget.Toast;

/**
 * 分享弹窗
 */
public class ShareDialog extends AbstractShareDialog {


    private String textContent = "";
    private String titleContent = "";
    private String urlContent = "";
    private String imgContent = "";

    /**
     * Remembers the last platform picked. It stays NONE until the first handlePlatform call.
     */
    private ShareSdk.SharePlatform mPlatform = ShareSdk.SharePlatform.NONE;
    /**
     * @param context
     * @param title         分享标题
     * @param textContent   分享内容
     * @param urlContent    分享网址
     * @param imageContent  分享图片网址
     */
    public ShareDialog(Context context,String title,String textContent, String urlContent, String imageContent) {
        super(context);
        this.titleContent = title;
        this.textContent = textContent;
        this.urlContent = urlContent;
        this.imgContent = imageContent;
    }


    @Override
    protected void handlePlatform(ShareSdk.SharePlatform platform) {
        mPlatform = platform;

        // The SDK is initialised before every share, and this popup's context replaces the context
        // stored in the singleton.
        ShareSdk.getInstances().initSDK(context);

        //创建分享对象
        ShareObject object = new ShareObject(titleContent,textContent,urlContent,imgContent);
        //分发给第三方
        ShareSdk.getInstances().thirdShare(context,platform,object,this);
    }


    /**
     * ShareSdk calls this overload right after starting the share, before any result exists, so it
     * does nothing here.
     */
    @Override
    public void onThirdShareCallback(ShareSdk.SharePlatform platform) {
    }

    @Override
    public void onThirdShareCallback(String platform, ShareSdk.ShareResult result) {

        // Any result other than SUCCESS, including a user cancel, shows the failure toast.
        if(result == ShareSdk.ShareResult.SUCCESS)
        {
            Toast.makeText(context,"分享成功",Toast.LENGTH_SHORT).show();
        }else
        {
            Toast.makeText(context,"分享失败",Toast.LENGTH_SHORT).show();
        }
    }
}
