// Stand-in for ShareSDK's ShareSDK (cn.sharesdk), not the vendor's code.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> platforms = new HashMap<>();

    /**
     * Nothing to set up: the stand-in platforms reach no service.
     */
    public static void initSDK(Context context) {
    }

    /**
     * The one platform of this name (QQ.NAME, Wechat.NAME, ...).
     */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }
}
