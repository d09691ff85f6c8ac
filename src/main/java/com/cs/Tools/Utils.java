/*
 * Static helpers for an Android app that validate and format text, convert screen units, manage
 * APK downloads and installs, and read local database records. Several methods share hidden static
 * state: getSpent keeps the previous byte total between calls, StartDown writes into static
 * progress views, and the QQ number lives only in a static field. Database helpers all go through
 * DbUtils.getDB() and treat the rows with id 1 as the single settings record and the logged-in
 * user. The APK flow runs from StartDown, which downloads to getApkFile("1"), to installApp, which
 * opens the system installer.
 */
package com.cs.Tools;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.RegexUtils;
import com.cs.bean.AppInfo;
import com.cs.bean.SettingInfo;
import com.cs.bean.UserInfo;
import com.cs.discount.base.BaseApplication;
import com.cs.discount.manager.DownLoadServers;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class Utils {


    /**
     * 这个正则并不完整 真名可能有并不止五个字 所以做过滤时 最好不要过滤这个
     */
    private static final String REGULAR_NAME = "[\\u4E00-\\u9FA5]{2,5}(?:·[\\u4E00-\\u9FA5]{2,5})*";

    /**
     * Accepts 2–5 characters from the CJK range, optionally followed by more 2–5 character groups,
     * each joined by a middle dot "·".
     */
    public static boolean isREGULAR_NAME(CharSequence str){
        return RegexUtils.isMatch(REGULAR_NAME, str);
    }

    public static Context getContext() {
        return BaseApplication.getApplication();
    }


    public static void TS(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取当前时间
     */
    public static String getCurrentTime(String dateformat) {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(dateformat, Locale.getDefault());
        String date = sdf.format(d);
        return date;
    }

    /**
     * The default pattern has two spaces between the date and the time.
     */
    public static String getCurrentTime() {
        return getCurrentTime("yyyy-MM-dd  HH:mm:ss");
    }//获取当前日期时间


    /**
     * Treats the input as a timestamp in seconds and multiplies it by 1000 for Date's
     * milliseconds. It then formats the result as month/day.
     */
    public static String getTodayDateTimes(String time) {
        SimpleDateFormat formatTime = new SimpleDateFormat("MM/dd");
        Long times = Long.valueOf(time);
        Date date = new Date(Integer.parseInt(time) * 1000L);
        String fdate = formatTime.format(date);
        return fdate;
    }


    public static void Fill(View icon, String url) {
        MCUtils.fillImage((ImageView) icon, url);
    }


    /**
     * 密度转换像素
     */
    public static int dipToPx(Context c, float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dip at density 2.75 gives
        // 27.5 + 0.5 = 28.
        float scale = c.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    /**
     * 像素转换成密度
     */
    public static int pxToDip(Context c, float px) {
        float scale = c.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    public static int dip2px(int dpValue) {
        // Same conversion as dipToPx, but it reads the density from the xUtils application context
        // instead of a passed one.
        final float scale = x.app().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    public static boolean isPassword(final CharSequence input) {
        // Accepts 6 to 15 characters from letters, digits and underscore only.
        return RegexUtils.isMatch("^[a-zA-Z0-9_]{6,15}$", input);
    }

    /**
     * 验证手机格式
     */
    public static boolean isMobileNO(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        } else {
            // Needs exactly 11 digits: a leading 1, then a digit from 3 to 8, then nine more
            // digits.
            return number.matches("[1][345678]\\d{9}");
        }
    }

    /**
     * 邮箱正则
     */
    public static boolean isMail(String email) {
        // The local part allows only lowercase letters, digits, "_", "." and "-". There may be one
        // to four domain labels, and the final suffix must be 2 or 3 letters.
        String str1 = "^[_\\.0-9a-z-]+@([0-9a-zA-Z][0-9a-zA-Z-]+\\.){1,4}[a-zA-Z]{2,3}$";

        return Pattern.matches(str1, email);

    }

    /**
     * 判断字符串是否是中文
     */
    public static boolean isChinese(String string) {
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if ('\u4e00' <= c && c < '\u9fa5') {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断APP是否安装
     */

    public static boolean isInstall(Context context, String pkg) {
        try {
            if (pkg != null && !"".equals(pkg)) {
                PackageManager pm = context.getPackageManager();
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // and the catch below turns that into false.
                PackageInfo info = pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static void installApp(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(context, "com.cs.discount.fileProvider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openApp(Context context, String pkg) {
        PackageManager packageManager = context.getPackageManager();
        Intent openintent = packageManager.getLaunchIntentForPackage(pkg);
        // Relies on the package exposing a launcher activity.
        context.startActivity(openintent);
    }

    /**
     * 从字节转换为M
     */

    private static long megabytes;

    public static double getM(long donesize) {
        // megabytes keeps the whole-MB count from integer division, while the returned value keeps
        // two decimals, rounded half up: 1572864 bytes gives 1.5.
        megabytes = donesize / (1024 * 1024);
        BigDecimal b = new BigDecimal(donesize / (1024.0 * 1024));
        double c = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return c;
    }
    /**
     * 下载速度显示
     */

    private static long lastTotal;
    private static long speed;
    private static long diff;

    /**
     * The speed is the byte difference since the previous call, so the result is per second only
     * if calls come once a second. The first call measures from 0.
     */
    public static String getSpent(long total) {
        diff = total - lastTotal;
        speed = diff / 1024;// 两次调用之间下载了多少kb
        lastTotal = total;
        // Example: the previous total is 1048576 and the current one is 3145728. The diff is
        // 2097152 bytes, or 2048 KB, which is over 1024, so the result is "2M/s".
        if (speed > 1024) {
            long i = speed / 1024;
            return i + "M/s";
        } else
            return speed + "kb/s";
    }

    /**
     * 排序后签名
     */
    public static String getRequestParamString(Map<String, String> params) {
        if (null == params || params.size() < 1) {
            return "";
        }
        List<Map.Entry<String, String>> list = new ArrayList<Map.Entry<String, String>>(params.entrySet());
        // Sorting by key makes the concatenated value string independent of the map's iteration
        // order.
        Collections.sort(list, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return o1.getKey().compareTo(o2.getKey());
            }
        });
        JSONObject postJson = new JSONObject();
        String jiamiStirng = "";
        try {
            for (Map.Entry<String, String> mapping : list) {
                // Keys are trimmed in the JSON, but sorting used the untrimmed keys. Values are
                // appended in key order: {b:"2", a:"1"} yields "12".
                postJson.put(mapping.getKey().trim(), mapping.getValue());
                jiamiStirng += mapping.getValue();

            }
            // The signature is MD5 of the trimmed value string with a fixed suffix appended. It is
            // stored beside the parameters under "md5_sign", and the whole object is returned as
            // one JSON string.
            String md5sign = getMd5(jiamiStirng.trim() + "SIGN_SALT_PLACEHOLDER");
            postJson.put("md5_sign", md5sign);

            return postJson.toString();
        } catch (Exception e) {
            System.out.println("加密出错了"+e.toString());
            return "";
        }
    }


    /**
     * md5加密
     */

    public static String getMd5(String str) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input hashes by that
            // encoding.
            messageDigest.update(str.getBytes());
            // 获取加密后的字节数组
            byte[] bytes = messageDigest.digest();
            // 转换成16进制
            StringBuffer stringBuffer = new StringBuffer("");
            for (int aByte : bytes) {
                int temp = aByte;
                // Java bytes are signed. Adding 256 maps -1 to 255, giving "ff".
                if (temp < 0) {
                    temp = 256 + temp;

                }
                // Pads one-digit values so each byte yields exactly two hex characters (5 gives
                // "05"), for 32 characters in total.
                if (temp < 16) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(temp));

            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return null;
    }


    public static String getChange(int num) {
        if (num < 10000) {
            return num + "次+";
        } else if (num >= 10000 && num <= 99999999) {// 以万为单位
            // num / 10000 is integer division, so 25000 gives 2 and the result is "2万次+". The part
            // beyond whole ten-thousands is dropped, not rounded.
            return new DecimalFormat("#").format((double) (num / 10000)) + "万次+";
        } else if (num >= 100000000) {// 以亿为单位
            return new DecimalFormat("#").format(num / 100000000) + "亿次+";
        } else {
            return null;
        }
    }

    public static void instell(AppInfo info, Activity activity) {
        try {
            DbManager db = DbUtils.getDB();
            SettingInfo settingInfo = db.findById(SettingInfo.class, 1);
            if(settingInfo!=null){
                // Runs only when the stored setting tan is 2 and the app is not already marked
                // with anzhuang 2. The mark is saved before installing, so a repeat call for the
                // same record does not start a second install.
                if (settingInfo.tan==2&&info.anzhuang!=2){
                info.anzhuang=2;
                Log.e("执行了ssss","执行了ssss");
                db.saveOrUpdate(info);
                InStall(info,activity);
            }}
        } catch (DbException e) {
            e.printStackTrace();
        }

    }


    public static void InStall(AppInfo info,Activity _Activity) {
        DownLoadServers.getDownloadManager(_Activity).install(info);
    }
    public static void an1( AppInfo info,Activity _Activity) {
        DownLoadServers.getDownloadManager(_Activity).isInstall(info);
    }


    /**
     * Return codes: 1 when the server version is higher than the local versionCode, 2 when they
     * are equal, 4 when it is lower, and 3 when the package lookup or number parsing fails.
     */
    public static int verison_update(String new_version, String current_versoin) {
        try{
        BaseApplication w=(BaseApplication)BaseApplication.getApplication();
        int versonName=w.getPackageManager().getPackageInfo(w.getPackageName(), 0).versionCode;
        Log.e("本地版本号：",""+versonName);
        // The literal string "null" is replaced by the local code, so it always compares equal and
        // returns 2.
        if ("null".equals(new_version)){
            new_version=""+versonName;
        }
            // Both values are compared as floats. With "12" from the server and local code 10, the
            // result is 1.
            if(Float.parseFloat(new_version)>Float.parseFloat(""+versonName)){//判断传过来的的版本号大于当前版本号时更新
                Log.e("版本更新","发现新版本需要更新");
                return  1;
            }else if(Float.parseFloat(new_version)==Float.parseFloat(""+versonName)) {
                Log.e("版本更新","版本相同无需更新");
                //不执行操作
                return  2;

            }else{
                Log.e("版本更新","服务器版本小于本地版本，后台填写错误");
                //不执行操作
                return  4;
            }

        }catch(PackageManager.NameNotFoundException e){
            e.printStackTrace();
            Log.e("版本号格式异常",e.toString());

        }catch(NumberFormatException e){
            e.printStackTrace();
            Log.e("版本号格式异常",e.toString());
        }
        return 3;



    }


    protected static void StartDown(String url) {

        // Auto-resume continues a partial file, and disabling auto-rename keeps the fixed path, so
        // onSuccess can find the file again via getApkFile.
        RequestParams entity = new RequestParams(url);
        entity.setAutoResume(true);
        entity.setAutoRename(false);
        entity.setCancelFast(true);
        entity.setExecutor(exec); // 自定义线程池
        // Every download goes to the same "1.apk", so a new download overwrites or resumes the
        // previous one.
        entity.setSaveFilePath(Utils.getApkFile(String.valueOf(1)).getAbsolutePath());

        x.http().get(entity, new Callback.ProgressCallback<File>() {

            @Override
            public void onSuccess(File arg0) {
                // 安装
                File apkFile = Utils.getApkFile(String.valueOf(1));

                installApp(getContext(), apkFile);


            }

            @Override
            public void onStarted() {
                // Nothing assigns the progress views, so the download runs without showing progress.
                if (progressBar == null) return;
                size.setText("0M/0M");
                spend.setText("0kb/m");
                progressBar.setProgress(0);
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                if (progressBar == null) return;
                DecimalFormat df =new DecimalFormat("##.0");
                String size1 = df.format((total/1024.0)/1024); // 文件大小

                String size2 = df.format((current/1024.0)/1024); // 已经下载的大小
                size.setText(size1 + "M" + "/" + size2 + "M");
                spend.setText(getSpent(current));
                // Converts to a rounded percentage: 5 MB of 20 MB gives 25.0 + 0.5, which
                // truncates to 25.
                progressBar.setProgress((int) ((current * 100.0f / (total) + 0.5f)));
            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                System.out.println("xiazaishibai+++" + arg0);
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onCancelled(CancelledException arg0) {
            }
        });

    }

    private static PopupWindow popupWindow;
    private static Button dialog_button_cancel;
    private static Button dialog_button_ok;
    private static TextView spend;
    private static TextView title;
    private static TextView size;
    private static TextView message;
    private static ProgressBar progressBar;
    private static View pro;
    /**
     * Shared pool allowing three concurrent downloads, used by StartDown.
     */
    private static final Executor exec = new PriorityExecutor(3, true);


    public static File getApkFile(String version_number) {
        // Builds "<download dir>/<version_number>.apk".
        File pathFlie = FileUtils.getDownloadDir();
        String path = pathFlie.getAbsolutePath();
        return new File(path, version_number + ".apk");
    }


    public static String GetPackageName(Context context, String fileName) {
        String packageName = "";
        // Parses an APK on disk without installing it. Returns "" when the file cannot be read as
        // a package.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(fileName, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            packageName = info.applicationInfo.packageName;
        }
        return packageName;
    }

    /**
     * 设置透明背景
     *
     * @param activity
     */
    public static boolean setTranslucent(Activity activity) {
        boolean rt = false;
        // The translucent status bar flag exists from API 19. The boolean tells callers whether
        // the content now draws under the status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            rt = true;
        }
        return rt;
    }

    /**
     * 设置透明背景后title重置位置
     *
     * @param activity
     * @param actionBar actionBar view
     */
    public static void initActionBarPosition(FragmentActivity activity, ImageView actionBar) {
        boolean above = setTranslucent(activity);
        // Sizes the given view to the status bar height only when translucency was applied, so it
        // fills the area the content now reaches into.
        if (above) {
            int _statusHeight = Utils.getStatusHeight(activity);
            ViewGroup.LayoutParams lp = actionBar.getLayoutParams();
            lp.height = _statusHeight;
            actionBar.setLayoutParams(lp);
        }
    }

    /*
   * 判断wifi是否打开
   */
    public static boolean isWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    /**
     * The top of the visible display frame equals the status bar height once the window is laid
     * out. Before layout it can be 0, which triggers the reflective fallback.
     */
    public static int getStatusHeight(Activity activity) {
        Rect rectangle = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int statusBarHeight = rectangle.top;

        if (statusBarHeight == 0) {
            int statusBarHeight2 = 0;
            Class<?> c = null;

            try {
                // 通过反射读取系统状态栏高度
                c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");

                // Reads the resource id of the system status_bar_height dimension and resolves it
                // to pixels. If any reflection step fails, the method falls through and returns
                // the 0 read earlier.
                int x = Integer.parseInt(field.get(o).toString());
                statusBarHeight2 = activity.getResources().getDimensionPixelSize(x);

                return statusBarHeight2;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

        }
        return statusBarHeight;
    }

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // Each item view is created fresh and measured with unspecified specs, so its natural
            // height is summed. Every item is inflated once, which costs time on long adapters.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        // The cast requires the ListView's parent to supply MarginLayoutParams. Because mlp is the
        // same object as params, the 10px margins go out with the new height.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) params;
        mlp.setMargins(10, 10, 10, 10);

        listView.setLayoutParams(params);
    }

    public static void setGridViewHeight(GridView gridview) {
        ListAdapter listAdapter = gridview.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Steps by 2 and measures items 0, 2, 4…, one per row, which assumes two columns of equal
        // height.
        for (int i = 0, len = listAdapter.getCount(); i < len; i += 2) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, gridview);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        // Integer division happens before the double conversion, so the +0.5 never rounds up: 5
        // items give 2 spacing rows.
        double d = (listAdapter.getCount()) / 2;
        int row = (int) (d + 0.5);
        int numColumns = gridview.getVerticalSpacing();
        ViewGroup.LayoutParams params = gridview.getLayoutParams();
        // params.height最后得到整个GridView完整显示需要的高度
        params.height = totalHeight + row * numColumns;
        gridview.setLayoutParams(params);
    }


    public static UserInfo getUser() {
        DbManager db = DbUtils.getDB();
        try {
            // Returns the first user row whose dl column equals 2, or null when none matches or
            // the query fails.
            return db.selector(UserInfo.class).where("dl", "=", 2).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getSize(long max, long done) {
        String total = CleanMessageUtil.getFormatSize(done);
        String abs = CleanMessageUtil.getFormatSize(max);
        return abs + "/" + total;
    }

    public static SettingInfo getSettingBean() {

        try {
            DbManager db = DbUtils.getDB();
            // Lazily creates the single settings row with id 1 and defaults of 2 for delete, tan
            // and wlti. Later calls read it back. Returns null only on a database error.
            SettingInfo settingInfo = db.findById(SettingInfo.class, 1);
            if (settingInfo == null) {
                settingInfo = new SettingInfo();
                settingInfo.id = 1;//唯一标识
                settingInfo.delete = 2;
                settingInfo.tan = 2;
                settingInfo.wlti = 2;
                db.saveOrUpdate(settingInfo);
                return settingInfo;
            } else {
                return settingInfo;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static UserInfo getLoginUser() {
        UserInfo us;
        DbManager db = DbUtils.getDB();
        try {
            // Unlike getUser, this fetches the user row by fixed id 1.
            us = db.findById(UserInfo.class, 1);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
        if (us != null) {
            return us;
        }
        return null;
    }

    // 剪切板粘帖数据
    public static boolean copy(String text) {
        if (!TextUtils.isEmpty(text)) {
            ClipboardManager cb = (ClipboardManager) x.app()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // Uses the ClipboardManager from android.content and shows a toast for both outcomes.
            // Empty or null text copies nothing and returns false.
            cb.setText(text);
            ToastUtil.showToast("已成功复制到粘贴板");
            return true;
        } else {
            ToastUtil.showToast("复制失败");
            return false;
        }
    }

    // 获取IMIE
    public static String getIMEI(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId needs the phone-state permission and may return null. The value is also
        // written to the log.
        String imie = telephonyManager.getDeviceId();
        Log.e("Utils里获取的IMEI", "" + imie);
        return imie;
    }

    /**
     * 点击下载获取链接
     *
     * @param mHandler
     * @param gameid
     */

    public static void getDownLoadUrl(Handler mHandler, int gameid) {
        Log.e("游戏ID", gameid + "");
        HashMap<String, String> map = new HashMap<>();
        // Sends the game id as the only form field. The response handling belongs to HttpCom.POST
        // and the given Handler.
        map.put("game_id", gameid + "");
        HttpCom.POST(mHandler, "http://game.example/app.php/Down/down", map, false);

    }

    /**
     * 判断是否开服 传10位时间戳
     *
     * @param startTime
     */

    public static boolean getFu(String startTime) {
        // The first 10 digits of the current millisecond time are the seconds, matching the
        // 10-digit server timestamp. A start time equal to or earlier than now counts as open.
        long one = Long.parseLong(String.valueOf(System.currentTimeMillis()).toString().substring(0, 10));
        Long s;
        Log.e("当前手机时间戳", one + "");
        Log.e("服务器时间戳", startTime);
        s = Long.valueOf(startTime);
        if (s > one) {
            Log.e("未开服", "未开服");
            return false;
        } else {
            Log.e("已开服", "已开服");
            return true;
        }

    }


    public static String getJieQu(String appname) {
        // Cuts the name one character before "安卓版", dropping the separator before that suffix:
        // "游戏-安卓版" becomes "游戏". Names without the suffix come back unchanged.
        int da = appname.indexOf("安卓版");
        if (da != -1) {//传过来的内容包含安卓版字样时，截取字样
            return appname.substring(0, da - 1);
        }
        return appname;
    }



    private static void Prompt() {
    }

    public static int dpToPixel(Context context, int dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int px = Math.round(dp * (metrics.density));
        // Negative inputs are returned as they are, so layout constants such as -1 or -2 pass
        // through unscaled.
        return dp >= 0 ? px : dp;
    }

    public static String hindPhone(String phone){

        if (TextUtils.isEmpty(phone)){
            return "";
        }

        // Keeps the first three characters and everything from index 8 on: "13812345678" becomes
        // "138*****678". The input must have at least 8 characters.
        String p1=phone.substring(0,3);//前三位
        String p3 =phone.substring(8,phone.length());  //获取第八位到最后一位

        return p1+"*****"+p3;
    }

    /**
     * Held only in memory: it starts as "" and is not saved across process restarts.
     */
    private static String qqNum="";

    public static void setQQNum(String s) {
        qqNum=s;
    }
    public static String getQqNum() {
        return qqNum;
    }
}
