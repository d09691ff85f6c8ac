/*
 * Sends HTTP requests through xUtils and turns the server's JSON replies into bean objects for the
 * app's screens. The request methods run asynchronously and hand the reply text to the caller's
 * Handler as a Message whose what is 1 on success and 2 on failure; they can Base64-encode the
 * request body and decode the reply. The caller then passes that string to a matching DNS parser.
 * Most parsers check a numeric "code" field (a few check "status") against 200 and build a list or
 * a single bean, returning null, false or a default value otherwise. Several parsers also write
 * the logged-in user to the local database through DbUtils as the single row with id 1, and some
 * show toasts or set TextView text while parsing.
 */
package http;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.cs.Tools.DbUtils;
import com.cs.Tools.ErrorCodeUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AboutUs;
import com.cs.bean.AddressBean;
import com.cs.bean.AppInfo;
import com.cs.bean.BangbiBean;
import com.cs.bean.GameFenleiBean;
import com.cs.bean.GiftInfo;
import com.cs.bean.InformationBean;
import com.cs.bean.JiFenBean;
import com.cs.bean.JiFenBeanNew;
import com.cs.bean.MyYaoqingBean;
import com.cs.bean.PinglunBean;
import com.cs.bean.SearchPager;
import com.cs.bean.ShareInfo;
import com.cs.bean.ShopBean;
import com.cs.bean.ShopDetBean;
import com.cs.bean.StartFuBean;
import com.cs.bean.TopTuBean;
import com.cs.bean.UserInfo;
import com.cs.bean.XFJLBean;
import com.mc.developmentkit.bean.LinkAgeInfo;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Every member is static, so the class is used without an instance and its fields are shared by
 * all callers.
 */
public class HttpUtils {
    public static ArrayList<SearchPager> SPlist = new ArrayList<>();
    public static ArrayList<TopTuBean> Toplist = new ArrayList<>();
    public static String result;
    /**
     * Starts at "0" and is overwritten by each DNSJfSy reply that carries code 200 and a total.
     * Because it is static and is not reset, a later failed reply still reports the last good
     * total: after a reply with total "12", an error reply or a reply that is not JSON also yields
     * "12".
     */
    private static String total= "0";


    /**
     * POST请求 ，获取json数据
     */
    public static void POST(final Handler handler, String url, String Json, final boolean Encrypt) {
        // With Encrypt true the body is the Base64 text of the JSON, and the reply is expected in
        // the same form. With Encrypt false both the request and the reply are plain JSON. Either
        // way the result reaches the caller only through the handler, never as a return value.
        RequestParams params = new RequestParams(url);
        if (Encrypt){
            // Json is already a String, so toString() returns the same text. getBytes() uses the
            // platform default charset. Base64.DEFAULT wraps the encoded output into lines, so the
            // body the server receives can contain line breaks.
            String coded = Base64.encodeToString(Json.toString().getBytes(),Base64.DEFAULT);
            // 加密的json
            params.setBodyContent(coded);
        }else {
            // 未加密的json
            params.setBodyContent(Json);
        }

        // One Message is built per request and filled in by whichever callback runs. Each callback
        // path below sends it at most once, which matters because a Message that has already been
        // sent cannot be sent again.
        final Message msg = new Message();
        // The Cancelable returned by post is discarded, so the caller has no handle with which to
        // cancel this request.
        x.http().post(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // what is set to 1 before the try so that the catch can replace it with 2 when
                // decoding fails. On the plain path the value 1 stays.
                msg.what = 1;
                //  Encrypt 是不是加密
                try {
                    if (Encrypt){
                        Log.e("加密返回的json",s);
                        // The reply is Base64 text that decodes to UTF-8 JSON. If it is not valid
                        // Base64, the exception lands in the catch below, which logs it and sends
                        // the handler what 2 with obj unset.
                        String logdingmaquan = new String(Base64.decode(s,Base64.DEFAULT),"utf-8");
                        msg.obj=logdingmaquan;
                        handler.sendMessage(msg);
                    }else {
                        Log.e("未加密返回的json",s);
                        msg.obj=s;
                        handler.sendMessage(msg);
                    }

                } catch (Exception e) {
                    Log.e("POST+json成功回调出错：",e.toString());
                    msg.what = 2;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // The boolean argument is ignored. obj stays null on this path, so a handler that
                // reads obj for what 2 gets null.
                Log.e("POST错误信息",throwable.toString());
                msg.what=2;
                handler.sendMessage(msg);
            }

            // Cancellation sends nothing, so a handler that waits for what 1 or 2 gets no message
            // if the request is cancelled.
            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }

            // Returns true without touching msg. If xUtils hands a cached body to this callback,
            // the handler gets no message for it, unlike the GET overload below, which forwards
            // cached bodies.
            @Override
            public boolean onCache(String s) {
                return true;
            }
        });
    }



    /**
     * get 获取搜索内容
     */
    public static void POST(final Handler handler, String url, String game_name, String limit) {
        // Despite the name, this overload issues a GET with game_name and limit added as
        // parameters and sends the raw reply text with no Base64 step. Only the parameter types
        // tell it apart from the JSON overload: two Strings after url select this one.
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("game_name",game_name);
        params.addBodyParameter("limit",limit);
        // 2 * 30 * 1000 = 60,000, which xUtils reads as milliseconds, so a cached reply for the
        // same parameters stays valid for one minute.
        params.setCacheMaxAge(2 * 30 * 1000);
        final Message msg = new Message();

        x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String s) {
                msg.what = 1;
                msg.obj = s;
                handler.sendMessage(msg);

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // what 2 is sent with obj left null, and the error is not logged on this path.
                msg.what = 2;
                handler.sendMessage(msg);
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }

            // A cached body is forwarded exactly as onSuccess would forward it, with what 1. The
            // handler cannot tell a cached reply from a fresh one, so within the one-minute cache
            // age a repeated search shows the stored results.
            @Override
            public boolean onCache(String s) {
                msg.what = 1;
                msg.obj = s;
                handler.sendMessage(msg);
                return true;
            }
        });
    }


    /**
     * Always Base64-encodes the body and decodes the reply, like POST with Encrypt true. It
     * differs in two ways: cached bodies are also decoded and forwarded, and only
     * UnsupportedEncodingException is caught, so a reply that is not valid Base64 is not turned
     * into a what 2 message here.
     */
    public static void POST1(final Handler handler, String url, String Json) {
        RequestParams params = new RequestParams(url);
        String coded = Base64.encodeToString(Json.toString().getBytes(),
                Base64.DEFAULT);
        // 加密的json
        params.setBodyContent(coded);
        final Message msg = new Message();
        x.http().post(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // what is set to 1 before decoding. If the catch runs, the message is never sent,
                // so the handler hears nothing from that reply.
                msg.what = 1;
                try {
                    String logdingmaquan = new String(Base64.decode(s,Base64.DEFAULT),"utf-8");
                    msg.obj=logdingmaquan;
                    handler.sendMessage(msg);
                } catch (UnsupportedEncodingException e) {
                    Log.e("post请求出错",e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                msg.what = 2;
                handler.sendMessage(msg);
                // The message is sent before the log line, so the handler may already be running
                // when the error is logged.
                Log.e("POST异常",throwable.toString());
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }

            // Cached bodies are stored in encoded form and go through the same Base64 and UTF-8
            // decode as a network reply before being sent with what 1. Returning true tells xUtils
            // the cached copy is acceptable.
            @Override
            public boolean onCache(String s) {
                msg.what = 1;
                try {
                    String logdingmaquan = new String(Base64.decode(s,Base64.DEFAULT),"utf-8");
                    msg.obj=logdingmaquan;
                    handler.sendMessage(msg);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    System.out.println("post请求出错+++++++"+e);
                }
                return true;
            }
        });
    }

    /**
     * Returns the shared static result field as it stands, with no parsing.
     */
    public static String getJson() {
        return result;
    }



    /**
     * 首页搜索，解析搜索的数据
     */
    public static ArrayList<AppInfo> DNSSearchResult(String json, TextView tv) {
        // Returns the full list only when code is 200 and every item has all the keys read below.
        // A single missing or mistyped key throws JSONException, which discards the items parsed
        // so far. On any failure the TextView gets an error text and null is returned. tv is
        // written directly, so the call must come from the UI thread.
        Log.e("搜索结果json", json);
        ArrayList<AppInfo> list = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(json);
            // getInt throws when code is missing and converts numeric strings, so "200" and 200
            // both pass the check.
            int status = object.getInt("code");
            if (status == 200) {
                JSONArray array = object.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    AppInfo info = new AppInfo();
                    JSONObject object1 = array.getJSONObject(i);
                    info.id = object1.getInt("id");
                    info.name = object1.getString("game_name");
                    // getDouble also accepts numeric strings. The cast to float keeps about seven
                    // significant digits, which is enough for a score such as 4.5.
                    info.rating = (float) object1.getDouble("game_score");
                    info.size = object1.getString("game_size");
                    info.name = object1.getString("game_name");
                    info.DownNum = object1.getInt("dow_num");
                    info.packname = object1.getString("pack_name");
                    info.iconurl = object1.getString("icon");
                    info.discount = object1.getString("discount");
                    info.fanli = object1.getString("ratio");
                    info.features = object1.getString("features");
                    info.canDownload = object1.getInt("xia_status");
                    list.add(info);
                }
                return list;
            } else {
                // A non-200 reply shows the text ErrorCodeUtils maps the code to, so the user sees
                // that text rather than the server's message.
                tv.setText(ErrorCodeUtils.getErrorCode(status));
                return null;
            }
        } catch (JSONException e) {
            Log.e("解析搜索结果异常",e.toString());
            tv.setText("数据异常，请稍候重试");
            return null;
        }
    }


    /**
     * 获取用户信息
     */
    public static UserInfo DNSUser(String json) {
        // Updates the object returned by Utils.getLoginUser(), stores it and returns it. Every
        // exception, not only JSONException, ends in null.
        Log.e("用户信息json", json);
        // The whole body sits in try, and the catch takes any Exception, so a missing required
        // key, a non-numeric sex or a failed database write all end in null.
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("code");
            if (status == 200) {
                // The current login user is updated in place rather than replaced, so fields this
                // reply does not carry, such as token, keep their stored values. A null login user
                // leads to a NullPointerException on the next assignment, which the catch turns
                // into null.
                UserInfo info = Utils.getLoginUser();
                JSONObject data = jsonObject.getJSONObject("data");
                info.balance = data.getString("balance");
                info.phone = data.getString("phone");
                info.tou = data.getString("head_img");

                // getString turns JSON null into the text "null", so both an empty value and a
                // JSON null give sex 0. For "sex":"1" getInt parses 1, and for "sex":"x" getInt
                // throws and the method returns null.
                if (!TextUtils.isEmpty(data.getString("sex")) && !"null".equals(data.getString("sex"))) {
                    info.sex = data.getInt("sex");
                } else {
                    info.sex = 0;
                }
                info.account = data.getString("account");
                // getString throws rather than returning null, so the null test always passes and
                // only the "null" comparison matters: a JSON null point gives jifen "0", and
                // "point":"35" gives "35".
                if (data.getString("point") != null && !"null".equals(data.getString("point"))) {
                    info.jifen = data.getString("point");
                } else {
                    info.jifen = "0";
                }
                info.nickname = data.getString("nickname");
                info.idcard = data.getString("idcard");
                // age_status and status are required and make the parse fail if absent. The five
                // fields read with optString below are optional and become "" when missing.
                info.age_status = data.getInt("age_status");
                info.real_name = data.getString("real_name");
                info.isSign = data.getInt("status");
                info.tag = data.optString("tag");
                info.badgeid = data.optString("badgeid");
                info.badgename = data.optString("badgename");
                info.username = data.optString("username");
                info.explevel = data.optString("explevel");
                // The updated user is written back before it is returned, so later calls to
                // Utils.getLoginUser see the new values.
                DbUtils.getDB().saveOrUpdate(info);
                return info;
            } else {
                // A non-200 code toasts the mapped error text and falls through to the final
                // return null.
                ToastUtils.showShortToast(ErrorCodeUtils.getErrorCode(status));
                Log.e("获取用户信息失败信息:", "" + ErrorCodeUtils.getErrorCode(status));
            }
        } catch (Exception e) {
            Log.e("用户信息报错",e.toString());
            return null;
        }
        return null;
    }

    /**
     * Builds a fresh UserInfo from the reply and returns it without touching the database. All of
     * its fields are read with getString, so unlike DNSUser a reply missing tag, badgeid,
     * badgename or username fails as a whole and yields null.
     */
    public static UserInfo DNSUser2(String json) {
        Log.e("用户信息json", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("code");
            if (status == 200) {
                UserInfo info = new UserInfo();
                JSONObject data = jsonObject.getJSONObject("data");
                info.account = data.getString("account");
                info.nickname = data.getString("nickname");
                info.tou = data.getString("head_img");
                info.balance = data.getString("balance");
                info.tag = data.getString("tag");
                info.badgeid = data.getString("badgeid");
                info.badgename = data.getString("badgename");
                info.username = data.getString("username");
                // id 1 is the same key DNSLogin and DNSRegister store the user under, though this
                // method does not save anything itself.
                info.id = 1;
                return info;
            } else {
                ToastUtils.showShortToast(ErrorCodeUtils.getErrorCode(status));
                Log.e("获取用户信息失败信息:", "" + ErrorCodeUtils.getErrorCode(status));
            }
        } catch (Exception e) {
            Log.e("用户信息报错",e.toString());
            return null;
        }
        return null;
    }


    /**
     * 获取关于我们页面
     */
    public static AboutUs DNSAboutUs(String json) {
        // Returns the filled AboutUs only for code 200. Otherwise it returns null after a prompt,
        // or with only a log line when parsing fails.
        Log.e("关于我们json", json);
        try {
            JSONObject object = new JSONObject(json);
            int code = object.getInt("code");
            if (code == 200) {
                JSONObject date2 = object.getJSONObject("data");
                AboutUs aboutUs = new AboutUs();
                aboutUs.iconUrl = date2.getString("about_ico");
                aboutUs.appname = date2.getString("app_name");
                // app_introduce is read into both appmsg and, further down, app_introduce, so the
                // two fields always hold the same text.
                aboutUs.appmsg = date2.getString("app_introduce");
                aboutUs.gongzhonghao = date2.getString("weixin");
                aboutUs.guanwang = date2.getString("network");
                aboutUs.kefuQQ = date2.getString("qq");
                aboutUs.wanjiaqun = date2.getString("qq_group");
                aboutUs.wanjiaqunkey = date2.getString("qq_group_key");
                aboutUs.version_name = date2.getString("version_name");
                aboutUs.version_hao = date2.getString("version");
                aboutUs.versionUrl = date2.getString("app_download");
                //介绍信息
                aboutUs.app_introduce=date2.getString("app_introduce");
                return aboutUs;
            } else {
                // The prompt shows the reply's return_code text. If return_code is absent,
                // getString throws, the catch logs it and the method returns null with no prompt.
                Utils.TS(object.getString("return_code"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析关于我们出错",e.toString());
            return null;
        }
        return null;
    }

    /**
     * 获取下载地址
     */
    public static String DNSdownUrl(String json) {
        // Unlike most parsers here, the success check reads "status" rather than "code", and data
        // is a plain string rather than an object. A reply that carries only code fails getInt and
        // shows the download-failed toast.
        Log.e("获取下载链接JSON", json);
        try {
            JSONObject object = new JSONObject(json);
            int code = object.getInt("status");
            if (code == 200) {
                String url = object.getString("data");
                return url;
            } else {
                Utils.TS(object.getString("return_code"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析获取下载错误",e.toString());
            ToastUtil.showToast("下载失败，解析下载链接数据异常");
            return null;
        }
        return null;
    }

    /**
     * 解析游戏排行
     */
    public static ArrayList<AppInfo> DNSGameList(String json) {
        // There is no else branch, so a non-200 reply returns null silently. The catch takes any
        // Exception, so a bad item makes the whole list null rather than returning a partial list.
        Log.e("解析游戏排行列表", json);
        ArrayList<AppInfo> appInfos_remen = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(json);
            int status = object.getInt("code");
            if (status == 200) {
                JSONArray array = object.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    AppInfo app = new AppInfo();
                    JSONObject jsonObject = array.getJSONObject(i);
                    app.id = jsonObject.getInt("id");
                    app.name = jsonObject.getString("game_name");
                    app.rating = (float) jsonObject.getDouble("game_score");
                    app.size = jsonObject.getString("game_size");
                    app.name = jsonObject.getString("game_name");
                    app.DownNum = jsonObject.getInt("dow_num");
                    app.packname = jsonObject.getString("pack_name");
                    app.iconurl = jsonObject.getString("icon");
                    // discount is not read here, unlike in the search parser, so these entries
                    // keep AppInfo's default discount.
                    app.fanli = jsonObject.getString("ratio");
                    app.features = jsonObject.getString("features");
                    app.canDownload = jsonObject.getInt("xia_status");
                    appInfos_remen.add(app);
                }
                return appInfos_remen;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析游戏列表出错",e.toString());
        }
        return null;
    }


    /**
     * fragment解析游戏分类列表
     */
    public static ArrayList<AppInfo> DNSGameFenList(String json) {
        // The success check reads "status", and a non-200 value is toasted as the raw number, e.g.
        // "后台返回状态500", not as mapped text.
        Log.e("解析游戏分类列表", json);
        ArrayList<AppInfo> appinfo = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("status");
            if (code == 200) {
                JSONArray data = jsonObject.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    AppInfo app = new AppInfo();
                    JSONObject object = data.getJSONObject(i);
                    app.id = object.getInt("id");
                    app.name = object.getString("game_name");
                    app.rating = (float) object.getDouble("game_score");
                    app.size = object.getString("game_size");
                    app.name = object.getString("game_name");
                    app.DownNum = object.getInt("dow_num");
                    app.packname = object.getString("pack_name");
                    app.iconurl = object.getString("icon");
                    app.discount = object.getString("discount");
                    app.fanli = object.getString("ratio");
                    // xia_status is not read, so canDownload keeps its default for these entries.
                    app.features = object.getString("features");
                    appinfo.add(app);
                }
                return appinfo;
            } else {
                ToastUtil.showToast("后台返回状态" + code);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析游戏fenlei出错",e.toString());
        }
        return null;
    }


    /**
     * 公告、咨询解析
     */
    public static List<InformationBean> DNSInformation(String json) {
        // The reply is paged: data is an object whose own "data" array holds the items, so a flat
        // array under data fails with JSONException and yields null.
        Log.e("解析资讯、公告、活动", json);
        List<InformationBean> list_info = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject jsonData;
            JSONArray dataList;
            int status = jsonObject.getInt("code");
            if (status == 200) {
                jsonData = jsonObject.getJSONObject("data");
                dataList = jsonData.getJSONArray("data");
                for (int i = 0; i < dataList.length(); i++) {
                    JSONObject object = dataList.getJSONObject(i);
                    InformationBean info = new InformationBean();
                    info.id = object.getInt("id");
                    info.title = object.getString("title");
                    info.icon = object.getString("cover");
                    // create_time is passed through MCUtils.getDataYMD before storing, so
                    // info.time holds that method's result, not the raw server value.
                    info.time = MCUtils.getDataYMD(object.getString("create_time"));
                    info.url = object.getString("url");
                    info.introduce=object.getString("description");
                    list_info.add(info);
                }
                return list_info;
            } else {
                // A non-200 reply shows the server's msg directly. If msg is absent, getString
                // throws and the method returns null without a toast.
                ToastUtil.showToast(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析资讯异常",e.toString());
        }
        return null;
    }




    /**
     * Success needs every field below. good_type is read as an int into xushi, and price, a
     * string, goes into jifen. Non-200 replies are only logged.
     */
    public static ShopDetBean DNSshopdet(String json) {
        Log.e("商品详情json", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("code");
            if (status == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                ShopDetBean dets = new ShopDetBean();
                dets.icon = data.getString("cover");
                dets.name = data.getString("good_name");
                dets.jifen = data.getString("price");
                dets.xiangqing = data.getString("good_info");
                dets.shuliang = data.getString("number");
                dets.xushi = data.getInt("good_type");
                dets.introduction = data.getString("good_usage");
                return dets;
            } else {
                Log.e("商品详情返回码", ErrorCodeUtils.getErrorCode(status));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析商品详情出错",e.toString());
        }
        return null;
    }


    /**
     * 注册返回
     */
    public static int DNSRegister(String json) {
        // Returns the server's code, or 0 when the body is not JSON or has no numeric code. A
        // non-200 code is passed back unchanged even when later reads throw: for {"code":1001} the
        // missing msg throws, yet 1001 is still returned. Success also needs account, nickname,
        // token and a numeric sex in data.
        int code = 0;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("code");
            code = status;
            // msg is read after code is captured. A reply without msg therefore still returns its
            // code, or 0 in place of 200, and stores no user.
            String msg = jsonObject.getString("msg");
            if (status == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                UserInfo info = new UserInfo();
                info.account = data.getString("account");
                info.nickname = data.getString("nickname");
                info.token = data.getString("token");
                info.sex = data.getInt("sex");
                info.id = 1;
                // Only one user is kept: every stored UserInfo is deleted before the new one is
                // saved with id 1. If saving fails after the delete, the exception is caught and
                // 0 is returned.
                DbManager db = DbUtils.getDB();
                db.delete(UserInfo.class);
                db.saveOrUpdate(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析注册返回出错",e.toString());
            // Turning 200 into 0 here means a caller never sees success unless the user row was
            // actually stored.
            if (code == 200) {
                code = 0;
            }
        }
        return code;
    }


    /**
     * 绑定平台币记录
     */
    public static List<BangbiBean> DNSBBJL(String json) {
        // data is a flat array of objects, each giving a game name and a balance string. Non-200
        // replies are logged with the mapped error text and return null.
        Log.e("绑定平台币记录json", json);
        List<BangbiBean> list = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(json);
            int i = object.getInt("code");
            if (i == 200) {
                JSONArray dataArray = object.getJSONArray("data");
                for (int j = 0; j < dataArray.length(); j++) {
                    JSONObject jsonObject = dataArray.getJSONObject(j);
                    BangbiBean bean = new BangbiBean();
                    bean.name = jsonObject.getString("game_name");
                    bean.yue = jsonObject.getString("bind_balance");
                    list.add(bean);
                }
                return list;
            } else {
                Log.e("绑币管理:", ErrorCodeUtils.getErrorCode(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析绑定记录异常",e.toString());
        }
        return null;
    }

    /**
     * 获得积分记录
     */
    public static List<JiFenBean> DNSJfHq(String json) {
        // Each record keeps name, create_time and point as strings with no conversion. A malformed
        // item discards the whole list.
        Log.e("获得积分记录json", json);
        List<JiFenBean> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("code");
            if (status == 200) {
                JSONArray data=jsonObject.getJSONArray("data");
                for(int i = 0; i < data.length(); i++){
                    JSONObject object=data.getJSONObject(i);
                    JiFenBean bean=new JiFenBean();
                    bean.name=object.getString("name");
                    bean.time=object.getString("create_time");
                    bean.jifen=object.getString("point");
                    list.add(bean);
                }
                return list;
            } else {
                Log.e("获得积分返回码", ErrorCodeUtils.getErrorCode(status));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析获得积分记录异常",e.toString());
        }
        return null;
    }


    /**
     * 使用积分记录
     */
    public static JiFenBeanNew DNSJfSy(String json) {
        // Never returns null: every path returns a JiFenBeanNew with a list and the static total
        // set, so callers cannot tell a failed reply from one with no items except by the log.
        Log.e("使用积分记录json", json);
        JiFenBeanNew jfbn=new JiFenBeanNew();
        List<JiFenBean> list = new ArrayList<>();
        // The list is set before parsing so that the error and non-200 returns also carry a list
        // object.
        jfbn.setList(list);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("code");
            if (status == 200) {
                // total is stored in the static field before data is read, so a reply with a total
                // but a broken data array still updates the shared total: {"code":200,"total":"8"}
                // with no data leaves total at "8".
                total = jsonObject.getString("total");
                JSONArray data=jsonObject.getJSONArray("data");
                for(int i = 0; i < data.length(); i++){
                    JSONObject object=data.getJSONObject(i);
                    JiFenBean bean=new JiFenBean();
                    bean.name=object.getString("good_name");
                    bean.time=object.getString("create_time");
                    bean.jifen=object.getString("pay_amount");
                    bean.shu=object.getString("number");
                    bean.type=object.getString("good_type");
                    bean.id = object.getInt("id");
                    list.add(bean);
                }
                jfbn.setList(list);
                jfbn.setTotal(total);
                return jfbn;
            } else {
                Log.e("使用积分返回码", ErrorCodeUtils.getErrorCode(status));
                jfbn.setTotal(total);
                return jfbn;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析使用积分记录异常",e.toString());
            jfbn.setTotal(total);
            return jfbn;
        }
    }


    /**
     * 我的收藏
     */
    public static ArrayList<AppInfo> DNSSC(String json) {
        // Reads fewer keys than the other game list parsers: no pack_name, ratio or discount, so
        // those AppInfo fields keep their defaults.
        Log.e("我的收藏列表json", json);
        ArrayList<AppInfo> list = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(json);
            int status = object.getInt("code");
            if (status == 200) {
                JSONArray dataArray = object.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    AppInfo app = new AppInfo();
                    JSONObject jsonObject = dataArray.getJSONObject(i);
                    app.id = jsonObject.getInt("id");
                    app.name = jsonObject.getString("game_name");
                    app.rating = (float) jsonObject.getDouble("game_score");
                    app.size = jsonObject.getString("game_size");
                    app.iconurl = jsonObject.getString("icon");
                    app.features = jsonObject.getString("features");
                    app.DownNum = jsonObject.getInt("dow_num");
                    app.canDownload = jsonObject.getInt("xia_status");
                    list.add(app);
                }

                return list;

            } else {
                Log.e("我的收藏错误原因", ErrorCodeUtils.getErrorCode(status));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析游戏列表出错",e.toString());

        }
        return null;
    }


    /**
     * 我的评论。解析
     */
    public static List<PinglunBean> DNSMyPinglun(String json, TextView pinglunCount) {
        // pinglunCount is written as soon as the count is read, before the items are parsed, so a
        // later parse failure leaves the new count showing even though null is returned. count 5
        // shows "共5条评论". Because it touches a view, the call must come from the UI thread.
        Log.e("我的评论json", json);
        List<PinglunBean> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                JSONObject data=jsonObject.getJSONObject("data");
                pinglunCount.setText("共" + data.getString("count") + "条评论");
                JSONArray data1 = data.getJSONArray("data");
                for (int i = 0; i < data1.length(); i++) {
                    JSONObject item = data1.getJSONObject(i);
                    PinglunBean bean = new PinglunBean();
                    bean.name = item.getString("game_name");
                    bean.time = item.getString("create_time");
                    bean.icon = item.getString("head_img");
                    bean.conte = item.getString("comment");
                    bean.gameid=item.getString("game_id");
                    list.add(bean);
                }
                return list;
            } else {
                Log.e("我的评论返回码:", ErrorCodeUtils.getErrorCode(code));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析我的评论异常",e.toString());
        }
        return null;
    }


    /**
     * 我的邀请解析
     */
    public static List<MyYaoqingBean> DNSMyYaoqing(String json) {
        // Each entry keeps the invited account, the time and the reward amount as strings. A
        // non-200 code is only logged.
        Log.e("我的邀请json", json);
        List<MyYaoqingBean> list = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(json);
            int i = jsonObject.getInt("code");
            if (i == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject object = jsonArray.getJSONObject(j);
                    MyYaoqingBean bean = new MyYaoqingBean();
                    bean.account = object.getString("user_account");
                    bean.time = object.getString("create_time");
                    bean.qian = object.getString("award_coin");
                    list.add(bean);
                }
                return list;
            } else {
                Log.e("我的邀请", ErrorCodeUtils.getErrorCode(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析我的邀请异常",e.toString());
        }

        return null;

    }

    /**
     * 兑换记录
     */
    public static List<JiFenBean> DNSDHJL(String json) {
        // The input is a bare JSON array, with no code or data wrapper, so a wrapped reply fails
        // at the first line and yields null. title goes into jifen, and the same cover_id value is
        // written to time, name and shu.
        Log.e("积分记录json", json);
        List<JiFenBean> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for(int i = 0; i < jsonArray.length(); i++){
                JSONObject object=jsonArray.getJSONObject(i);
                JiFenBean bean=new JiFenBean();
                bean.jifen=object.getString("title");
                bean.time=object.getString("cover_id");
                bean.name=object.getString("cover_id");
                bean.shu=object.getString("cover_id");
                list.add(bean);
            }
            return list;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析积分记录异常",e.toString());
        }

        return null;
    }



    /**
     * 收货地址
     */
    public static List<AddressBean> DNSAddress(String json) {
        // Each address carries phone, address, name, city (stored in shiqu) and a numeric id. Any
        // missing key drops the whole list.
        Log.e("收货地址json", json);
        List<AddressBean> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                JSONArray data = jsonObject.getJSONArray("data");
                for(int i = 0; i < data.length(); i++){
                    JSONObject object=data.getJSONObject(i);
                    AddressBean bean=new AddressBean();
                    bean.phone=object.getString("phone");
                    bean.address=object.getString("address");
                    bean.name=object.getString("name");
                    bean.shiqu=object.getString("city");
                    bean.id=object.getInt("id");
                    list.add(bean);
                }
                return list;
            } else {
                Log.e("获取收货地址返回码", ErrorCodeUtils.getErrorCode(code));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析收货地址异常",e.toString());
        }
        return null;
    }

    /**
     * 保存地址
     */
    public static boolean DNSSaveAddress(String json) {
        // Returns true only for code 200. A non-200 code shows a toast and returns false, while
        // unparseable input returns false with only a log line, so the user sees no prompt in that
        // case.
        Log.e("保存收货地址json", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                return true;
            } else {
                ToastUtils.showShortToast(ErrorCodeUtils.getErrorCode(code));
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析收货地址失败",e.toString());
        }
        return false;
    }



    /**
     * 单个礼包列表,礼包详情
     */
    public static List<GiftInfo> DNSGiftList(String json) {
        // Each gift's numeric id goes into gift_id, desribe into jieshao and status into
        // isCollect. A non-200 code is logged, not shown.
        Log.e("单个礼包列表json", json);
        List<GiftInfo> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                JSONArray data = jsonObject.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject object = data.getJSONObject(i);
                    GiftInfo info = new GiftInfo();
                    info.gift_id = object.getInt("id");
                    info.giftbag_name = object.getString("giftbag_name");
                    info.icon = object.getString("icon");
                    info.jieshao = object.getString("desribe");
                    info.num = object.getString("novice_num");
                    info.isCollect = object.getInt("status");
                    list.add(info);
                }
                return list;
            } else {
                Log.e("礼包返回状态值", "" + ErrorCodeUtils.getErrorCode(code));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析单个礼包列表异常",e.toString());
        }
        return null;
    }


    /**
     * Fragment礼包列表
     */
    public static List<GiftInfo> DNSFragmentGiftList(String json) {
        // Each row describes a game rather than a single gift: game_id fills id, game_name fills
        // giftbag_name, and the row's giftbag_name fills jieshao.
        Log.e("Fragment礼包列表json", json);
        List<GiftInfo> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                JSONArray data = jsonObject.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject object = data.getJSONObject(i);
                    GiftInfo info = new GiftInfo();
                    info.id = object.getInt("game_id");
                    info.giftbag_name = object.getString("game_name");
                    info.icon = object.getString("icon");
                    info.num = object.getString("num");
                    info.jieshao = object.getString("giftbag_name");
                    list.add(info);
                }
                return list;
            } else {
                Log.e("礼包列表返回码", ErrorCodeUtils.getErrorCode(code));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析Fragment礼包列表异常",e.toString());
        }
        return null;
    }



    /**
     * 游戏分类
     */
    public static List<GameFenleiBean> DNSfenlei(String json) {
        // Each category carries a numeric id, a numeric game count, a name and an icon. A non-200
        // code is shown to the user as a toast.
        Log.e("游戏分类json", json);
        List<GameFenleiBean> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                JSONArray data = jsonObject.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject object = data.getJSONObject(i);
                    GameFenleiBean bean = new GameFenleiBean();
                    bean.id = object.getInt("id");
                    bean.num = object.getInt("game_num");
                    bean.name = object.getString("type_name");
                    bean.icon = object.getString("icon");
                    list.add(bean);
                }
                return list;
            } else {
                ToastUtil.showToast(ErrorCodeUtils.getErrorCode(code));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析游戏分类异常",e.toString());
        }
        return null;
    }


    /**
     * 解析即将开服
     */
    public static ArrayList<AppInfo> DNSJiJiang(String json) {

        // Each entry pairs a game with an upcoming server: start_time and server_name fill time
        // and kaifu, and down_url is kept in url. The id comes from game_id here, not from id as
        // in the other game lists.
        Log.e("解析开服列表", json);
        ArrayList<AppInfo> appIfs = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(json);

            int code = jsonObject.getInt("code");

            if (code == 200) {
                JSONArray data = jsonObject.getJSONArray("data");

                for (int i = 0; i < data.length(); i++) {
                    AppInfo app = new AppInfo();
                    JSONObject object = data.getJSONObject(i);
                    app.id = object.getInt("game_id");

                    app.name = object.getString("game_name");

                    app.time = object.getString("start_time");

                    app.kaifu = object.getString("server_name");

                    // 包名
                    app.packname = object.getString("pack_name");
                    // 下载地址
                    app.url = object.getString("down_url");
                    app.iconurl = object.getString("icon");
                    app.canDownload = object.getInt("xia_status");
                    app.DownNum = object.getInt("dow_num");
                    // game_score is read as text and parsed, so both 4.5 and "4.5" give 4.5f. Text
                    // that is not a number throws NumberFormatException, which the catch on any
                    // Exception turns into a null list.
                    app.rating =Float.valueOf(object.getString("game_score"));


                    appIfs.add(app);
                }

                return appIfs;
            } else {
                Log.e("开服返回码", ErrorCodeUtils.getErrorCode(code));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析即将开服出错",e.toString());
        }
        return null;
    }


    /**
     * 解析区服信息
     */
    public static ArrayList<StartFuBean> DNSQUfu(String json) {

        // Only start_time and server_name are kept for each server entry. Any failure, including a
        // non-200 code, yields null.
        Log.e("解析区服信息列表", json);
        ArrayList<StartFuBean> fus = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(json);

            int code = jsonObject.getInt("code");

            if (code == 200) {
                JSONArray data = jsonObject.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    StartFuBean fu=new StartFuBean();
                    JSONObject object = data.getJSONObject(i);
                    fu.time = object.getString("start_time");
                    fu.qu = object.getString("server_name");
                    fus.add(fu);
                }
                return fus;
            } else {
                Log.e("游戏详情内区服状态值", ErrorCodeUtils.getErrorCode(code));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析区服信息出错",e.toString());
        }
        return null;
    }


    /**
     * 游戏详情评论
     */
    public static ArrayList<PinglunBean> DNSPinglun(String json) {
        // The input is not logged here. The comments sit under data.data, and the badge fields are
        // read with getString, so a comment missing badgeid, badgename, username or explevel makes
        // the whole result null.
        ArrayList<PinglunBean> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("code");
            if (status == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                JSONArray data1 = data.getJSONArray("data");
                for (int i = 0; i < data1.length(); i++) {
                    PinglunBean bean = new PinglunBean();
                    JSONObject object = data1.getJSONObject(i);
                    bean.icon = object.getString("head_img");
                    bean.name = object.getString("nickname");
                    bean.conte = object.getString("comment");
                    bean.time = object.getString("create_time");
                    bean.badgeid = object.getString("badgeid");
                    bean.badgename = object.getString("badgename");
                    bean.username = object.getString("username");
                    bean.explevel = object.getString("explevel");
                    list.add(bean);
                }
                return list;

            } else {
                Log.e("游戏评论状态值", ErrorCodeUtils.getErrorCode(status));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析游戏评论出错",e.toString());
        }
        return null;
    }


    /**
     * 解析折扣
     */
    public static ArrayList<AppInfo> DNSZheKou(String json) {

        // Reads discount as a string for each game but not ratio or xia_status, so those AppInfo
        // fields keep their defaults.
        Log.e("折扣专区游戏列表", json);
        ArrayList<AppInfo> appInfos_remen = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(json);

            int code = jsonObject.getInt("code");

            if (code == 200) {
                JSONArray data = jsonObject.getJSONArray("data");

                for (int i = 0; i < data.length(); i++) {
                    AppInfo app = new AppInfo();
                    JSONObject object = data.getJSONObject(i);
                    app.id = object.getInt("id");
                    app.name = object.getString("game_name");

                    app.iconurl = object.getString("icon");

                    app.DownNum = object.getInt("dow_num");
                    app.rating = (float) object.getDouble("game_score");
                    app.packname = object.getString("pack_name");
                    app.size = object.getString("game_size");
                    app.features = object.getString("features");
                    app.discount=object.getString("discount");

                    appInfos_remen.add(app);
                }

                return appInfos_remen;
            } else {
                Log.e("折扣专区返回码", ErrorCodeUtils.getErrorCode(code));

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析折扣游戏出错",e.toString());
        }
        return null;
    }


    /**
     * 获取折扣
     */
    public static Double DNSDiscount(String json) {
        // Returns the discount rounded to two decimals, or 10 for a non-200 code or unparseable
        // input, so a caller cannot tell a real value of 10 from a failure. The result is never
        // null.
        Log.e("获取折扣json", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                Double data=jsonObject.getDouble("data");
                // new BigDecimal(double) uses the exact binary value before rounding half-up.
                // 8.125 is exact and becomes 8.13, but 0.285 is stored slightly below and becomes
                // 0.28.
                BigDecimal b = new BigDecimal(data);
                double dou = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                return dou;
            } else {
                ToastUtil.showToast(ErrorCodeUtils.getErrorCode(code));
                return 10d;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("获取折扣错误",e.toString());
        }
        return 10d;
    }


    /**
     * 获取可代充游戏列表
     */
    public static List<LinkAgeInfo> DNSGameCanPay(String json) {
        // Each entry keeps the game's numeric id and its name after passing through
        // Utils.getJieQu. A non-200 code is logged and yields null.
        Log.e("获取可代充游戏列表json", json);
        List<LinkAgeInfo> list=new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {

                JSONArray data=jsonObject.getJSONArray("data");
                for(int i = 0; i < data.length(); i++){
                    JSONObject object = data.getJSONObject(i);
                    LinkAgeInfo info = new LinkAgeInfo();
                    info.id = object.getInt("game_id");
                    info.name = Utils.getJieQu(object.getString("game_name"));
                    list.add(info);
                }
                return list;
            } else {
                Log.e("获取代充游戏返回码", ErrorCodeUtils.getErrorCode(code));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("获取可代充游戏列表json出错",e.toString());
        }
        return null;
    }


    /**
     * 发表游戏评论
     */
    public static boolean DNSPiNGLUN(String json) {
        // Success and failure both show a toast, so callers need not show their own prompt.
        // Unparseable input returns false with no toast.
        Log.e("发表游戏评论json", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                ToastUtil.showToast("评论成功...");
                return true;
            } else {
                ToastUtil.showToast(ErrorCodeUtils.getErrorCode(code));
                return false;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析游戏评论失败",e.toString());
            return false;
        }
    }

    /**
     * 发表攻略
     */
    public static boolean DNSPiNGLUN2(String json) {
        // Same check as DNSPiNGLUN with a different success toast. The log tag still names
        // comments.
        Log.e("发表游戏评论json", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                ToastUtil.showToast("发表攻略成功，审核中...");
                return true;
            } else {
                ToastUtil.showToast(ErrorCodeUtils.getErrorCode(code));
                return false;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析游戏评论失败",e.toString());
            return false;
        }
    }


    /**
     * 用户登录
     */
    public static int DNSLogin(String json) {
        // Follows the same code rules as DNSRegister: the server code is returned, 0 stands for
        // unparseable input, and 200 is returned only after the user is stored. Success needs
        // account, nickname, head_img, balance, token and tag in data. sex is not read, so the
        // stored user keeps UserInfo's default sex.
        int code = 0;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("code");
            code = status;
            // msg must be present. Its absence stops the parse after code is set, and a 200 code
            // is then returned as 0 since no user is saved.
            String msg = jsonObject.getString("msg");
            if (status == 200) {
                UserInfo info = new UserInfo();
                JSONObject data = jsonObject.getJSONObject("data");
                info.account = data.getString("account");
                info.nickname = data.getString("nickname");
                info.tou = data.getString("head_img");
                info.balance = data.getString("balance");
                info.token = data.getString("token");
                info.tag = data.getString("tag");
                info.id = 1;
                // Deleting every UserInfo row before saving keeps exactly one stored user, the one
                // from this reply, with id 1.
                DbManager db = DbUtils.getDB();
                db.delete(UserInfo.class);
                db.saveOrUpdate(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析用户登录失败",e.toString());
            if (code == 200) {
                code = 0;
            }
        }
        return code;
    }

    /**
     * Parses the same fields as DNSLogin plus the badge fields, but the UserInfo is discarded and
     * nothing is stored. There is no reset of 200 in the catch, so 200 is returned even when msg
     * or a data field is missing, e.g. {"code":200} returns 200.
     */
    public static int DNSLogin2(String json) {
        int code = 0;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("code");
            code = status;
            String msg = jsonObject.getString("msg");
            if (status == 200) {
                UserInfo info = new UserInfo();
                JSONObject data = jsonObject.getJSONObject("data");
                info.account = data.getString("account");
                info.nickname = data.getString("nickname");
                info.tou = data.getString("head_img");
                info.balance = data.getString("balance");
                info.token = data.getString("token");
                info.tag = data.getString("tag");
                info.badgeid = data.getString("badgeid");
                info.badgename = data.getString("badgename");
                info.username = data.getString("username");
                info.id = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析用户登录失败",e.toString());
        }
        return code;
    }

    /**
     * 忘记密码
     */
    public static boolean DNSForget(String json) {
        // Shows a toast for both outcomes. On unparseable input it logs the raw json and returns
        // false without a prompt.
        Log.e("忘记密码json", json);

        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                ToastUtil.showToast("密码修改成功");
                return true;
            } else {
                ToastUtils.showShortToast(ErrorCodeUtils.getErrorCode(code));
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("忘记密码json",json);
            return false;
        }
    }


    /**
     * 更新用户信息
     */
    public static boolean DNSGengxin(String json) {
        // Overwrites the current login user with the reply, then replaces the stored row: all
        // UserInfo rows are deleted and this object is saved with id 1. Fields not in the reply,
        // such as token, keep the values from Utils.getLoginUser. A null login user, a missing key
        // or a database error all end in false.
        Log.e("更新用户信息json", json);

        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                UserInfo info = Utils.getLoginUser();
                JSONObject data = jsonObject.getJSONObject("data");
                info.account = data.getString("account");
                info.nickname = data.getString("nickname");
                info.tou = data.getString("head_img");
                info.balance = data.getString("balance");
                info.phone = data.getString("phone");
                info.sex = data.getInt("sex");
                info.tag = data.getString("tag");
                info.id = 1;
                DbManager db = DbUtils.getDB();
                db.delete(UserInfo.class);
                db.saveOrUpdate(info);
                ToastUtils.showShortToast("修改成功");
                return true;
            } else {
                ToastUtils.showShortToast(ErrorCodeUtils.getErrorCode(code));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("更新用户信息json",json);
            return false;
        }
    }


    /**
     * 解析游戏详情页面
     */
    public static AppInfo DNSGameDel(String json) {
        Log.e("游戏详情页面json", json);
        // appInfo stays null unless code is 200, so a non-200 reply returns null after its toast.
        AppInfo appInfo = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                JSONObject date2 = jsonObject.getJSONObject("data");
                AppInfo appInfo1 = new AppInfo();
                appInfo = appInfo1;
                appInfo.name = date2.getString("game_name");
                appInfo.iconurl = date2.getString("icon");
                appInfo.DownNum = date2.getInt("dow_num");
                appInfo.game_thunmsup = date2.getString("game_thunmsup");
                appInfo.id = date2.getInt("id");
                appInfo.Collection = date2.getInt("is_collect");
                appInfo.size = date2.getString("game_size");
                appInfo.introduce = date2.getString("introduction");
                appInfo.features = date2.getString("features");
                appInfo.fanli = date2.getString("ratio");
                appInfo.discount = date2.getString("discount");
                appInfo.rating = (float) date2.getDouble("game_score");
                appInfo.canDownload = date2.getInt("xia_status");
                appInfo.game_warning = date2.getString("game_warning");
                appInfo.game_warning2 = date2.getString("game_warning2");
                appInfo.game_tags = date2.getString("game_tags");
                appInfo.fanlibutton = date2.getString("fanlibutton");
                // screenshot must be an array. When it is missing, JSONException discards the
                // partly filled AppInfo and null is returned.
                JSONArray array = date2.getJSONArray("screenshot");

                // 遍历截图地址
                for (int i = 0; i < array.length(); i++) {

                    String url = array.getString(i);

                    // URLs are appended to appInfo.jietu in the order the server lists them, after
                    // the other fields are already set.
                    appInfo.jietu.add(url);

                }
            } else {
                ToastUtil.showToast(ErrorCodeUtils.getErrorCode(code));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析游戏详情页面异常",e.toString());
            return null;
        }
        return appInfo;
    }


    /**
     * 获取客服QQ json
     */
    public static String DNSQQService(String json) {
        // optString returns "" when data is missing, so a 200 reply without data yields an empty
        // string rather than null. Null comes only from non-200 or unparseable replies.
        Log.e("获取客服QQjson", json);
        String qq=null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                qq=jsonObject.optString("data");
                return qq;
            } else {
                ToastUtil.showToast(ErrorCodeUtils.getErrorCode(code));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("获取客服QQ异常",e.toString());
        }
        return null;
    }


    /**
     * 修改密码json
     */
    public static boolean DNSChagePass(String json) {
        // Returns true only for 200. A non-200 code toasts the mapped error, and a parse failure
        // returns false silently.
        Log.e("修改密码json", json);

        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                ToastUtil.showToast("修改成功");
                return true;
            } else {
                ToastUtils.showShortToast(ErrorCodeUtils.getErrorCode(code));
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 是否收藏json
     */
    public static boolean DNSShou(String json) {
        // flag starts false, so unparseable input returns false with no toast. Only code 200 sets
        // it true.
        Log.e("是否收藏json", json);
        boolean flag = false;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                flag = true;
            } else {
                ToastUtil.showToast(ErrorCodeUtils.getErrorCode(code));
                flag = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("是否收藏出错",e.toString());
        }
        return flag;
    }


    /**
     * 领取激活码
     */
    public static String DNSLingQu(String json) {
        // Returns data as text for code 200. A 200 reply without data throws, is caught and
        // returns null with no toast.
        Log.e("领取激活码json", json);
        String code_data = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                code_data = jsonObject.getString("data");
                return code_data;
            } else {
                ToastUtil.showToast(ErrorCodeUtils.getErrorCode(code));
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 验证身份证号真实姓名json
     */
    public static boolean DNSYanZheng(String json) {
        // Only age_status, real_name and idcard are updated on the current login user before it is
        // saved, so the other stored fields are unchanged. Any Exception, including a null login
        // user or a database error, returns false and logs at debug level.
        Log.e("验证身份证号真实姓名json", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                JSONObject data=jsonObject.getJSONObject("data");
                UserInfo info = Utils.getLoginUser();
                info.age_status = data.getInt("age_status");
                info.real_name = data.getString("real_name");
                info.idcard = data.getString("idcard");
                DbUtils.getDB().saveOrUpdate(info);
                ToastUtil.showToast("提交成功");
                return true;
            } else {
                ToastUtil.showToast(ErrorCodeUtils.getErrorCode(code));
                return false;
            }
        } catch (Exception e) {
            Log.d("验证身份证号真实姓名失败", e.toString());
            return false;
        }
    }



    /**
     * 礼包记录
     */
    public static List<GiftInfo> DNSGiftJL(String json) {
        // Each record links a claimed gift to its game, with the activation code read from novice
        // into jihuoma and a numeric gift_id. Any missing key drops the whole list.
        Log.e("礼包记录json", json);
        List<GiftInfo> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                JSONArray data=jsonObject.getJSONArray("data");
                for(int i = 0; i < data.length(); i++){
                    JSONObject object=data.getJSONObject(i);
                    GiftInfo info=new GiftInfo();
                    info.giftbag_name = object.getString("gift_name");
                    info.game_name = object.getString("game_name");
                    info.icon = object.getString("icon");
                    info.start_time = object.getString("start_time");
                    info.end_time=object.getString("end_time");
                    info.jihuoma=object.getString("novice");
                    info.gift_id = object.getInt("gift_id");
                    list.add(info);
                }
                return list;
            } else {
                Log.e("礼包记录状态值", ErrorCodeUtils.getErrorCode(code)+"");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析礼包记录异常",e.toString());
        }
        return null;
    }


    /**
     * 商品列表
     */
    public static List<ShopBean> DNSShopList(String json) {
        // Each product keeps a numeric id, its name, cover and price as a string. A non-200 code
        // is logged and yields null.
        Log.e("商品列表json", json);
        List<ShopBean> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                JSONArray data = jsonObject.getJSONArray("data");
                for(int i = 0; i < data.length(); i++){
                    JSONObject object = data.getJSONObject(i);
                    ShopBean bean=new ShopBean();
                    bean.id=object.getInt("id");
                    bean.name=object.getString("good_name");
                    bean.icon=object.getString("cover");
                    bean.price=object.getString("price");
                    list.add(bean);
                }
                return list;
            } else {
                Log.e("商品列表状态值", ErrorCodeUtils.getErrorCode(code)+"");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析商品列表异常",e.toString());
        }
        return null;
    }


    /**
     * 默认收货地址
     */
    public static AddressBean DNSDefAddress(String json) {
        // Reads a single address object under data, with the same keys as the address list. A
        // non-200 code or a missing key returns null.
        Log.e("默认收货地址json", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                JSONObject data=jsonObject.getJSONObject("data");
                AddressBean bean=new AddressBean();
                bean.phone=data.getString("phone");
                bean.address=data.getString("address");
                bean.name=data.getString("name");
                bean.shiqu=data.getString("city");
                bean.id=data.getInt("id");
                return bean;
            } else {
                Log.e("默认收货地址返回码", ErrorCodeUtils.getErrorCode(code)+"");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析收货地址异常",e.toString());
        }
        return null;
    }


    /**
     * 购买商品
     */
    public static boolean DNSBuyshop(String json) {

        // A non-200 code shows a toast and returns false. A parse failure logs the whole json and
        // returns false without a prompt.
        Log.e("购买商品json", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                return true;
            } else {
                ToastUtil.showToast(ErrorCodeUtils.getErrorCode(code));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("解析购买商品异常",json);
        }
        return false;
    }


    /**
     * 获取分享信息
     */
    public static ShareInfo DNSShare(String json) {
        // Builds a ShareInfo from title, icon, content and url. A non-200 code is logged and a
        // parse failure is only printed; both return null.
        Log.e("获取分享json", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                JSONObject data=jsonObject.getJSONObject("data");
                ShareInfo info = new ShareInfo();
                info.title = data.getString("title");
                info.logoUrl = data.getString("icon");
                info.text = data.getString("content");
                info.shareUrl = data.getString("url");
                return info;
            } else {
                Log.e("获取分享信息返回码", ErrorCodeUtils.getErrorCode(code)+"");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * 解析消费记录json
     */
    public static ArrayList<XFJLBean> DNSXfjl(String json) {
        // msg is read before the code check, so it is required on both success and failure. A
        // non-200 reply shows that msg through Utils.TS.
        Log.e("消费记录json", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            String msg=jsonObject.getString("msg");
            if (code == 200) {
                ArrayList<XFJLBean> list=new ArrayList<>();
                JSONArray data=jsonObject.getJSONArray("data");
                for (int i=0;i<data.length();i++){
                    JSONObject object=data.getJSONObject(i);
                    XFJLBean info=new XFJLBean();
                    info.setType(object.getInt("type"));
                    info.setGame_name(object.getString("game_name"));
                    info.setPay_amount(object.getString("pay_amount"));
                    // pay_time is read as a long, so a numeric string also parses. Text that is
                    // not a number throws, and the catch on any Exception returns null for the
                    // whole list.
                    info.setPay_time(object.getLong("pay_time"));
                    list.add(info);
                }
                return list;
            } else {
                Utils.TS(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("解析消费记录json失败",e.toString());
        }
        return null;
    }


    public static <E> ArrayList<E> DNS(String json) {
        return null;
    }


    public static String DNSDis(String json) {
        return "";
    }

}
