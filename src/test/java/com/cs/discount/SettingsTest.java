/*
 * Robolectric tests of the settings screen reached from the me tab: its three stored switches and
 * the network reminder that one of them starts and stops, the cache size and its clearing, the
 * log-out confirmation, the version check with download and install, and the share and about-us
 * screens it opens. Each test starts the app through Host and opens the screen with settings(),
 * which waits for the version reply before returning. networkChange fakes connectivity broadcasts
 * and counts the toasts each one gives, so the reminder checks compare counts.
 */
package com.cs.discount;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cs.Tools.Utils;
import com.cs.bean.SettingInfo;
import com.cs.bean.ShareInfo;
import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.SetActivity;
import com.cs.discount.activity.four.AboutUsActivity;
import com.cs.discount.activity.four.ShareActivity;
import com.cs.discount.activity.four.WebGuanWangActivity;
import com.cs.discount.manager.NetworkService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The settings screen, from the me tab's settings button, once its about-us reply is there. */
    private static SetActivity settings(MainActivity main) {
        Host.click(main, R.id.rb_mcenter);
        Host.click(main, R.id.setting);
        SetActivity set = Host.follow(SetActivity.class);
        TextView version = (TextView) set.findViewById(R.id.banben);
        // The version label is either filled from the about-us reply or hidden, so waiting for
        // either means the reply has been handled before the test touches the screen.
        Host.until(() -> version.length() > 0 || version.getVisibility() == View.GONE);
        return set;
    }

    /** Sends the system's network-change broadcast with this network (null: none) and returns the toasts it gave. */
    private int networkChange(NetworkInfo network) {
        // Counting starts here so that toasts from earlier in the test are left out; the method
        // returns only the difference.
        int before = ShadowToast.shownToastCount();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The condition already holds, so Host.until returns after its first check, and whatever
        // it does before that check happens before the count is read.
        Host.until(() -> true);
        return ShadowToast.shownToastCount() - before;
    }

    @Test
    public void switchesAreStoredAndTheNetworkReminderFollowsItsSwitch() {
        MainActivity main = Host.start();
        SetActivity set = settings(main);
        int[] switches = {R.id.wangluo, R.id.delete, R.id.anzhuang};
        for (int id : switches) {
            // A click toggles a switch, so only checked switches are clicked; this leaves all
            // three off whatever an earlier run stored.
            if (((CompoundButton) set.findViewById(id)).isChecked()) Host.click(set, id);
        }
        SettingInfo off = Utils.getSettingBean();
        // Off is stored as 2 and on as 1, in each of the three fields.
        assertEquals(2, off.wlti);
        assertEquals(2, off.delete);
        assertEquals(2, off.tan);
        // A WiFi network is set first and its toasts are ignored, so the next call is a change
        // from WiFi to no network.
        networkChange(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(0, networkChange(null));

        // All three switches are off at this point, so one click each turns them on.
        for (int id : switches) Host.click(set, id);
        SettingInfo on = Utils.getSettingBean();
        assertEquals(1, on.wlti);
        assertEquals(1, on.delete);
        assertEquals(1, on.tan);
        // Turning the reminder on starts NetworkService; peek reads the record without consuming
        // it.
        assertEquals(NetworkService.class.getName(), shadowOf(app).peekNextStartedService().getComponent().getClassName());
        Host.services();
        // With the service running, a change to WiFi gives exactly one toast, whose text the next
        // line checks.
        assertEquals(1, networkChange(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
        assertEquals("当前使用WiFi网络", ShadowToast.getTextOfLatestToast());

        Host.click(set, R.id.back);
        // Reopening the screen reads the stored switches back, so all three must show as checked.
        set = settings(main);
        for (int id : switches) assertTrue(((CompoundButton) set.findViewById(id)).isChecked());
        Host.click(set, R.id.wangluo);
        assertEquals(2, Utils.getSettingBean().wlti);
        // Turning the reminder off stops the same service, and after that a loss of network gives
        // no toast.
        assertEquals(NetworkService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(0, networkChange(null));
    }

    @Test
    public void cacheIsShownAndClearedAndLogOutOnlyConfirms() throws Exception {
        MainActivity main = Host.start();
        // 4096 bytes in the cache directory make the shown size differ from the zero label that is
        // expected after clearing.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "page.cache"))) {
            out.write(new byte[4096]);
        }
        SetActivity set = settings(main);
        assertTrue(Host.text(set, R.id.zhazha), !"0K".equals(Host.text(set, R.id.zhazha)));
        Host.click(set, R.id.qingli);
        // Clearing asks first, and only the dialog's OK button clears the cache.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertEquals("0K", Host.text(set, R.id.zhazha));
        assertFalse(new File(app.getCacheDir(), "page.cache").exists());
        Host.click(set, R.id.qingli);
        Host.toast("暂无缓存垃圾");

        Host.click(set, R.id.tuichu);
        assertEquals("退出登录", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        Host.toast("退出");
    }

    @Test
    public void updateCheckComparesVersionsThenDownloadsAndInstallsTheNewOne() {
        MainActivity main = Host.start();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // The same server reply is read against installed codes 1, 2 and 0; 1 and 2 each give
        // their own label, and only 0 shows the update badge.
        installed.versionCode = 1;
        SetActivity set = settings(main);
        assertEquals("已经是最新版本", Host.text(set, R.id.banben));
        assertTrue(Host.tls("//app.example/app.php/Base/about_us"));
        Host.click(set, R.id.back);
        installed.versionCode = 2;
        set = settings(main);
        assertEquals("服务端版本小于本地版本", Host.text(set, R.id.banben));
        Host.click(set, R.id.back);

        installed.versionCode = 0;
        File apk = Utils.getApkFile("1");
        // Any APK already saved for version name "1" is deleted, so the download starts from no
        // file and its full length can be compared.
        apk.delete();
        SetActivity update = settings(main);
        assertEquals(View.VISIBLE, update.findViewById(R.id.news).getVisibility());
        Host.click(update, R.id.version);
        Host.until(() -> "安装".equals(Host.text(update, R.id.banben)));
        assertEquals(new File("stubs/server/files/gamebox.apk").length(), apk.length());
        // The install step is an activity intent with the package-archive MIME type.
        Intent install = Host.until(() -> shadowOf(app).getNextStartedActivity());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Host.click(update, R.id.back);
        // Reopening the screen with the file in place shows the install label without another
        // download.
        assertEquals("安装", Host.text(settings(main), R.id.banben));
    }

    @Test
    public void sharesTheAppAndShowsAboutUs() {
        MainActivity main = Host.start();
        SetActivity set = settings(main);
        Host.click(set, R.id.share);
        ShareActivity share = Host.follow(ShareActivity.class);
        ShareInfo info = (ShareInfo) share.getIntent().getSerializableExtra("shareInfo");
        assertEquals("游戏盒子", info.title);
        assertEquals("把乐玩助手分享给好友", Host.text(share, R.id.sub_title_tv));
        Host.click(share, R.id.weichat_tv);
        Host.toast("分享成功");

        Host.click(set, R.id.about_us);
        AboutUsActivity about = Host.follow(AboutUsActivity.class);
        // The app name and the website both come from a reply, so the test waits for both before
        // it reads the group number.
        Host.until(() -> "游戏盒子".equals(Host.text(about, R.id.appname)) && Host.text(about, R.id.wangzhan).length() > 0);
        assertEquals("123456789", Host.text(about, R.id.wanjiaqun));
        Host.click(about, R.id.gzh_lay);
        Host.toast("复制成功");
        assertEquals("gamebox_gzh", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        Host.click(about, R.id.qun_lay);
        // The group entry starts an activity whose data ends in the group key.
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith("gamebox_group_key"));
        Host.click(about, R.id.kefu_lay);
        // Robolectric has no QQ installed, so the customer-service entry shows a toast.
        Host.toast("本机未安装QQ应用");
        Host.click(about, R.id.wangzhan_lay);
        WebGuanWangActivity site = Host.follow(WebGuanWangActivity.class);
        // The website screen loads exactly the URL that the about-us screen shows.
        assertEquals(Host.text(about, R.id.wangzhan), shadowOf((WebView) site.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
