/*
 * Keeps the server endpoint addresses and a few shared text and class-name constants, and sends
 * form POST requests through xUtils, handing each result to an Android Handler. POST copies the
 * caller's map into the request body, optionally Base64-encoding every value, and always appends a
 * promote_id read from FileUtil. The xUtils callback then fills one Message with what=1 and the
 * response text as obj, or what=2 on failure, and sends it to the handler. Several static fields
 * call x.app() while the class initializes, so xUtils must already be set up before this class is
 * first touched.
 */
package http;

import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import com.cs.Tools.FileUtil;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpCom {
    public final static String WFTpay = "https://gamebox.example/app.php/";//威富通支付
    /**
     * Base address that almost every endpoint below is built on by string concatenation, so
     * changing it moves all of them at once; WFTpay and the HomeMeTag pages are separate literals
     * and do not follow it.
     */
    public final static String URL = "https://gamebox.example/app.php/";
    public final static String HomeMeTag = "https://gamebox.example/mobile.php?s=/Index/boxSearch.html";
    public final static String HomeMeTag2 = "https://gamebox.example/mobile.php?s=/Index/boxSearch2.html";
    // 获取游戏排行榜
    public final static String HomePagerURL1 = URL + "game/get_game_rank_lists";
    // 获取游戏排行榜
    public final static String HomePagerURL = URL + "game/get_game_rank_lists";

    // 游戏专题列表
    public final static String HomePagerJiHeURL = URL + "game/get_game_special_lists";
    //游戏专题详情
    public final static String HomePagerJiHeDetailsURL = URL + "game/get_game_special_detail";
    //返利申请页面
    public final static String HomePagerUR2L = "http://gamebox.example/mobile.php?s=/Game/postRebate.html";
    //首页点赞
    public final static String HomePagersUp = URL + "Game/thumbsUp";
    /**
     * Like most constants here this is only a path appended to URL; callers pass it as the url
     * argument of POST.
     */
    public final static String HomePagerInfo = URL + "User/bind_tag_info";
    public final static String HomePagerGetSys = URL + "Game/getSys";
    // 礼包搜索;
    public final static String GiftSreachURL = URL + "Gift/gift_lists_num";
    //首页顶部图
    public final static String TopTuURL = URL + "Adv/get_slider";
    public final static String RankingURL = URL + "game/get_game_rank_lists";

    // 游戏分类列表
    public final static String GameFenURL = URL + "Game/get_game_type_lists";
    // 用户登录
    public final static String UserLoginURL = URL + "user/user_login";
    // 手机号注册
    public final static String PhoneResgiterURL = URL + "user/user_phone_register";
    // 发送短信
    public final static String YanzhengURL = URL + "user/send_msg";
    // 账号注册
    public final static String AccountResgiterURL = URL + "user/user_register";
    // 更新用户信息
    public final static String UserURL = URL + "user/update_user";
    // 修改用户头像
    public final static String TouXiangURL = URL + "Files/upload_head";
    // 按名称搜索游戏
    public final static String SreachUrl = URL + "Game/get_game_lists_by_name";
    // 更新用户密码
    public final static String PasswordURL = URL + "user/change_pwd";
    // 获取游戏信息
    public final static String GameDetUrl = URL + "Game/get_game_detail";
    public final static String GetdownURL = URL + "Down/down";
    // 充值
    public final static String PayUrl = URL + "Pay/recharge";
    // 忘记密码
    public final static String UserForgetPassURL = URL + "user/forget_password";
    // 忘记密码发送短信
    public final static String UserForgetPassmsgURL = URL + "user/forget_send_msg";
    // 获取游戏充值折扣
    public final static String DiscountURL = URL + "Game/get_game_recharge_discount";
    //开屏图片
    public final static String ShanPingURL = URL + "user/open_picture";

    // 游戏开服列表
    public final static String StartServerURL = URL + "Server/get_lists";
    // 获取折扣游戏列表
    public final static String ZhuanQuUrl = URL + "Game/get_discount_game_lists";
    // 获取开服列表
    public final static String GameDetKaifuUrl = URL + "Server/get_server_lists";
    // 游戏详情礼包
    public final static String GameDetGiftUrl = URL + "Gift/get_gift_lists";
    // 游戏评论
    public final static String GameDetPingLunUrl = URL + "comment/get_comment";
    // 评论游戏
    public final static String GameDetFBPLUrl = URL + "comment/add_comment";
    // 按照类别获取游戏
    public final static String GameFenDelURL = URL + "Game/get_game_lists_by_type";
    // 获取游戏礼包详情
    public final static String GiftDetURL = URL + "Gift/get_detail";
    // 领取礼包
    public final static String LingQuUrl = URL + "Gift/get_novice";
    // 积分兑换
    public final static String JifenDuiURL = URL + "PointShop/point_convert_coin";
    // 积分记录
    public final static String JFJLURL = URL + "Point/get_user_data";
    // 积分消费记录
    public final static String ZJifenURL = URL + "Point/get_user_spend_point";
    // 获取用户信息
    public final static String UserInfoUrl = URL + "user/get_user_info";
    // 每日签到
    public final static String SignURL = URL + "Point/sign_in";
    // 积分赚取规则
    public final static String JFZNURL = URL + "Point/point_guide";
    // 我的礼包记录
    public final static String MyGiftURL = URL + "Gift/get_my_gift_record";
    // 收藏游戏记录
    public final static String SCURL = URL + "Game/my_collect_game";
    // 积分兑换记录
    public final static String MyDHJLURL = URL + "PointShop/get_user_buy_record";
    // 我的邀请记录
    public final static String MyYaoqingURL = URL + "Share/get_my_invite_record";
    // 获取用户邀请信息
    public final static String YaoURL = URL + "Share/get_user_invite_info";
    // 关于我们
    public final static String VisonURL = URL + "Base/about_us";
    // 游戏分享
    public final static String GameShareURL = URL + "Game/get_share_info";
    //文章分享
    public final static String WenShareURL = URL + "Article/get_share_info";
    // 我的评论
    public final static String MyPinglunURL = URL + "Comment/my_comment_all";
    //获取游戏类型
    public final static String GamesClasslyUrl = URL + "game/get_game_type";
    // 获取推广站点信息
    public final static String GET_SERVICE = URL + "User/get_promote_site";
    // 绑定手机
    public final static String BIND_PHONE = URL + "User/bind_phone";
    // 解除绑定手机
    public final static String UNBIND_PHONE = URL + "User/unbind_phone";
    // 发送绑定手机短信
    public final static String BindPhoneSmsUrl = URL + "User/send_sms";
    // 获取用户充值过的游戏
    public final static String DCGameURL = URL + "Game/get_user_recharge_game";
    public final static String GET_TOOL_AGE = URL + "user/get_tool_age";
    // 消费记录
    public final static String GET_Record = URL + "user/get_user_spend";
    // 绑定币记录
   public final static String BBJLURL = URL + "User/get_user_bind_coin";

    // 积分商城
    public final static String ShoplieUrl = URL + "PointShop/get_lists";
    // 获取签到信息
    public final static String JifenXinURL = URL + "Point/get_sign_in";
    // 增加积分
    public final static String ShareJifenUrl = URL + "Point/add_point_by_type";
    // 积分商品详情
    public final static String ShopDetUrl = URL + "PointShop/get_data";
    // 积分商城购买
    public final static String BuyShopUrl = URL + "PointShop/buy";
    // 积分兑换记录
    public final static String ShopJiLuUrl = URL + "PointShop/get_user_buy_record";
    // 积分兑换记录详情
    public final static String BuyShopDetUrl = URL + "PointShop/get_buy_record_detail";
    public final static String DefaultAddressURL = URL + "UserAddress/get_default";
    public final static String HuoQuAddressURL = URL + "UserAddress/get_lists";
    public final static String SaveAddressURL = URL + "UserAddress/add";
    public final static String DelAddressURL = URL + "UserAddress/delete";
    public final static String ChageAddressURL = URL + "UserAddress/set_default";
    public final static String BJAddressURL = URL + "UserAddress/edit";
    // 文章列表
    public final static String Information = URL + "Article/get_article_lists";
    // 删除礼包记录
    public final static String DelGiftURL = URL + "Gift/delete_gift_record";
    // 绑定支付宝
    public final static String BandPay = URL + "user/update_alipay";

    // 收藏游戏
    public final static String ShouCangUrl = URL + "Game/collect_game";
    // 获取分享链接
    public final static String ShareURL = URL + "Share/get_share_url";

    /**
     * Application id constant used outside this class; nothing in HttpCom reads it.
     */
    public final static String AppId = "YOUR_WECHAT_APP_ID";

    /**
     * Plain static and not final, so other code can replace this text and the rule text below at
     * runtime.
     */
    public static String fenxiang = "邀请您的好友在乐玩助手下载游戏并进行现金充值，您将会获得充值支付金额5%的平台币邀请奖励，每位好友给您的奖励100平台币封顶，邀请人数不限";
    public static String guize = "活动规则解释权归乐玩助手所有";
    public static final String FeilName = "PiKaGameV5.6.0";
    /**
     * Built as "class " plus a fully qualified name, the same shape Class.toString() produces, so
     * it can be compared with a class's string form rather than its plain name.
     */
    public static final String DeownloadCenter = "class " + x.app().getPackageName() + ".activity.four.DownloadActivity";
    public static String XieYi = "http://gamebox.example/media.php?s=/Article/agreement.html";


    /**
     * Fully qualified class names under the running app's package, resolved once at class load
     * from x.app().
     */
    public static String DownServer = x.app().getPackageName() + ".manager.DownloadManager";
    public static String TimeServer = x.app().getPackageName() + ".manager.TimeService";


    /**
     * Created lazily on the first POST and reused afterwards; it supplies the promote_id sent with
     * every request.
     */
    private static FileUtil fileUtil;

    /**
     * url is one of the constants above; map may be null, which sends only promote_id. With encode
     * true, both the request values and the response body go through Base64, so the server must
     * answer in Base64 too. The handler receives exactly one message per success or error and none
     * on cancel.
     */
    public static void POST(final Handler handler, String url, Map<String, String> map, final boolean encode) {// 提交服务器
        RequestParams p1 = new RequestParams(url);
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (encode) {
                    // Values are encoded from the platform default charset with Base64.DEFAULT,
                    // which appends a line break, so "abc" is sent as "YWJj\n". A null value in
                    // the map throws here before any request is made.
                    String encoded = android.util.Base64.encodeToString(entry.getValue().getBytes(), android.util.Base64.DEFAULT);
                    p1.addBodyParameter(entry.getKey(), encoded);
                } else
                    p1.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }
        // 参数中可能含有密码，只记录地址
        Log.e("请求参数", url);
        if (fileUtil == null) {
            fileUtil = new FileUtil();
        }
        // Added after the caller's entries regardless of encode, and never Base64-encoded, so the
        // server always sees this field in plain text.
        String promoteId = fileUtil.getPromoteId();
        Log.e("获取渠道ID", "" + promoteId);
        p1.addBodyParameter("promote_id", promoteId);
        // One Message is shared by all callbacks of this request; what 1 means obj holds the
        // response text, what 2 means failure.
        final Message msg = new Message();
        x.http().post(p1, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Set before decoding so the catch below can overwrite it with 2 if decoding
                // fails.
                msg.what = 1;
                try {
                    if (encode) {
                        Log.e("返回数据", result);
                        // A body that is not valid Base64 throws here. The catch below logs it
                        // and delivers what=2 to the handler.
                        String decoded = new String(android.util.Base64.decode(result, android.util.Base64.DEFAULT), "utf-8");
                        msg.obj = decoded;
                        handler.sendMessage(msg);
                    } else {
                        // 去掉 UTF-8 BOM
                        if (result != null && result.startsWith("\uFEFF")) {
                            result = result.substring(1);
                        }
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }

                } catch (Exception e) {
                    // A null result in the encoded branch, or any exception the handler raises,
                    // also ends here.
                    Log.e("POST+json成功回调出错：", e.toString());
                    msg.what = 2;
                    handler.sendMessage(msg);
                }

            }

            // Cached bodies are always Base64-decoded here, whatever encode was for this call, and
            // sent with what=1 like a fresh response.
            @Override
            public boolean onCache(String result) {
                msg.what = 1;
                try {
                    String encoded = new String(android.util.Base64.decode(result, android.util.Base64.DEFAULT), "utf-8");
                    msg.obj = encoded;
                    handler.sendMessage(msg);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // No message is sent on this path, so the handler hears nothing from this
                    // cache read.
                    Log.e("POST+json缓存回调出错：", e.toString());
                }
                return true;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // obj stays null on this path; handlers should check what before reading it.
                Log.e("POST错误信息", ex.toString());
                msg.what = 2;
                handler.sendMessage(msg);
            }

            // Cancelling sends no message, so a handler waiting for what 1 or 2 will not be
            // notified.
            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
