// Stand-in for ShareSDK's Platform (cn.sharesdk), not the vendor's code.
package cn.sharesdk.framework;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * Plain stand-in for a social platform: nothing goes over the network. share() reports
 * onComplete when the params hold what the share needs and onError when they do not; sign-in
 * (showUser) has no service to reach and reports onError, so no account is ever held.
 */
public class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Whether an account is signed in; never, as sign-in is not available.
     */
    public boolean isValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disabled) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        if (listener != null) {
            listener.onError(this, ACTION_USER_INFOR,
                    new UnsupportedOperationException(name + " sign-in is not available"));
        }
    }

    /**
     * A share needs a title or a text; a web-page share also needs its link (url or title url).
     */
    public void share(ShareParams params) {
        if (listener == null) {
            return;
        }
        boolean noContent = TextUtils.isEmpty(params.title) && TextUtils.isEmpty(params.text);
        boolean noLink = params.shareType == SHARE_WEBPAGE
                && TextUtils.isEmpty(params.url) && TextUtils.isEmpty(params.titleUrl);
        if (noContent || noLink) {
            listener.onError(this, ACTION_SHARE,
                    new IllegalArgumentException(noContent ? "no title or text to share" : "no link to share"));
        } else {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    public static class ShareParams {
        String text;
        String imageUrl;
        String title;
        String titleUrl;
        String url;
        String site;
        String siteUrl;
        int shareType;

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
