/*
 * Holds app-wide constants and a few mutable static fields shared across the app: storage paths
 * for a cached record file, request parameter names, network-type codes, service endpoints,
 * box-type names and counts, and key names. The static userInfo, token, aboutUs and MAXCOUNT
 * fields are not final, so any code can overwrite them and every reader sees the latest value;
 * nothing here synchronizes access to them.
 */
package com.cs.discount.filter;

import android.os.Environment;

import com.cs.bean.AboutUs;
import com.cs.bean.UserInfo;

import java.io.File;

public class Constant {

    /**
     * Resolved once, when the class is first loaded, so the path reflects the external storage
     * directory at that moment.
     */
    public static final String PATH_APP = Environment.getExternalStorageDirectory()
            + File.separator + "com.game.helper";
    public static final String PATH_CACHE = "cache";

    /**
     * NAME_FILE_CACHE is declared below but is a compile-time constant, so this qualified
     * reference is inlined and the path ends in the file name rather than null: PATH_APP, then
     * cache, then WarRecord.helper.
     */
    public static final String PATH_CACHE_WAR_RECORD = PATH_APP + File.separator + PATH_CACHE + File.separator + Constant.NAME_FILE_CACHE;
    public static final String NAME_FILE_CACHE = "WarRecord.helper";



    public static class NetParams {
        public static final String TAG = "tag";
        public static final String TITLE = "title";
        public static final String KEY1 = "";
        public static final String KEY2 = "";
        public static final String KEY3 = "para3";
    }

    public static class Net {
        public static final int NETWORK_CLASS_UNKNOWN = 0;// unknown
        public static final int NETWORK_WIFI = 1;// wifi
        public static final int NETWORK_CLASS_2_G = 2; // 2g
        public static final int NETWORK_CLASS_3_G = 3; // 3g
        public static final int NETWORK_CLASS_4_G = 4; // 4g
    }

    /**
     * 游戏URL
     */
    public static final String BASE_URL = "http://www.stats-tools.example/api/tools?mode=crawlers&para1=leo&para2=YOUR_API_KEY&";
    public static final String BASE_DATA = "https://api.royaleapi.com/player/";
    public static final String BASE_DATA2 = "https://api.royaleapi.com/player/";
    /**
     * This URL ends with '&', so callers can append further query parameters straight onto it.
     */
    public static final String BASE_REFRESH = "https://www.stats-tools.example/api/tools?mode=crawlers&para1=leo_refresh&para2=YOUR_API_KEY&";

    /**
     * 标签获取码
     */
    public static final String BASE_APITAG = "http://www.game-portal.example/mobile.php/index/getApiKey";

    /**
     * 卡组URL
     */
    public static final String CardGroup_URL = "http://www.game-portal.example/sdk.php/card/get_card?";
    /**
     * 卡牌URL
     */
    public static final String CardTAG_URL =  "http://www.game-portal.example/sdk.php/card/get_card_tag?";
    /**
     * Shared, mutable login state; userInfo stays null until some caller assigns it.
     */
    public static UserInfo userInfo;
    public static String token = "";
    /**
     * 广播动作   绑定约战
     */
    public static final String ACTION_NOTIFY_BIND = "bind";
    /**
     * 宝箱类型
     */
    public static class BoxType {
        /**
         * Several entries are alternative spellings of one name (super, super magical and
         * superMagical; magical and magic), so each variant has its own constant.
         */
        public static final String BOX_SUPER = "super";
        public static final String BOX_SUPER2 = "super magical";
        public static final String BOX_SUPER3 = "superMagical";
        public static final String BOX_SILVER = "silver";
        public static final String BOX_MAGIC = "magical";
        public static final String BOX_MAGIC2 = "magic";
        public static final String BOX_GOLD = "gold";
        public static final String BOX_LEGENDARY = "legendary";
        public static final String BOX_EPIC = "epic";
        public static final String BOX_GIANT = "giant";
    }

    /**
     * 宝箱开出多少张角色
     */
    public static class BoxCount {
        public static final int BOX_SLIVER_COUNT = 500;
        public static final int BOX_MAGIC_COUNT = 500;
        public static final int BOX_GOLD_COUNT = 10;
        public static final int BOX_GIANT_COUNT = 100;
        public static final int BOX_EPIC_COUNT = 1000;
        public static final int BOX_LEGENDARY_COUNT = 1000;
        public static final int BOX_SUPER_COUNT = 1000;
    }
    /**
     * 宝箱序号
     */
    public static class BoxAllType {
        public static final int BOX_RECENT = 1;
        public static final int BOX_RARE  = 1;
    }


    public static AboutUs aboutUs;
    /**
     * This is a non-static inner class, but its members are compile-time constants, so they are
     * still read as Constant.KEY.TAG_TOKEN without an enclosing instance.
     */
    public class KEY {
        public static final String TAG_BIND_TIMES = "tag_times";
        public static final String TAG_BIND_CARDS = "tag_cards";
        public static final String TAG_BIND_BOXS = "tag_boxs";
        public static final String TAG_BIND = "tag";
        public static final String TAG_TOKEN = "token";
    }

    /**
     * Mutable and shared; it stays at zero until some caller sets it.
     */
    public static int MAXCOUNT = 0;
    public static final String STRING_TEXT = "card_url";
}
