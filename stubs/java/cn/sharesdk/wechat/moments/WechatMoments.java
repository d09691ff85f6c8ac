// Stand-in for ShareSDK's WechatMoments platform (cn.sharesdk), not the vendor's code.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments {

    public static final String NAME = "WechatMoments";

    public static class ShareParams extends Platform.ShareParams {
    }
}
