/*
 * Drives one game's download end to end from its detail screen: the first tap and the mobile-data
 * prompt, the pause on Back, resume, install and open, then the download manager list, the
 * installed-games screen and deletion. Before every test the main activity is started afresh and
 * the AppInfo table is emptied, because the database outlives each test. intro() reaches the
 * detail through Host.game and waits for the introduction fragment's download button text.
 * record() reads the row keyed 11, whose btnStatus the tests check as the download moves on.
 */
package com.cs.discount;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cs.Tools.DbUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.discount.Fragment.gamedet.GameDetIntroductionFragment;
import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.four.DownloadActivity;
import com.cs.discount.activity.four.GameDetActivity;
import com.cs.discount.activity.four.MyGameActivity;
import com.cs.discount.view.NetworkTypeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Downloads of 幻想西游 (game 11, package com.gamebox.game11), the first game of the home's 破解精选 row. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Set anew by start() before every test; both tests open the detail and the download manager
     * from it.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        main = Host.start();
        // the download records of earlier tests live in the same database
        DbUtils.getDB().delete(AppInfo.class);
    }

    /** The game's detail, its introduction tab once the download button is drawn. */
    private View intro() {
        GameDetActivity det = Host.game(main, 0);
        // The detail's fragments attach and fill after the reply, so the fragment list is searched
        // on each poll; returning null means the introduction fragment is not there yet or its
        // button label is still empty.
        return Host.until(() -> {
            for (android.support.v4.app.Fragment f : det.getSupportFragmentManager().getFragments()) {
                if (f instanceof GameDetIntroductionFragment && Host.text(f.getView(), R.id.zi_down).length() > 0) return f.getView();
            }
            return null;
        });
    }

    private static AppInfo record() throws Exception {
        // Looks the record up by primary key 11, the game id; it comes back null once no row
        // exists, which the delete test checks.
        return DbUtils.getDB().findById(AppInfo.class, 11);
    }

    private static Intent nextActivity() {
        // getNextStartedActivity removes the intent it returns, so each call consumes one started
        // activity and a second call for the same tap finds nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void downloadsPausesOnExitResumesInstallsAndOpens() throws Exception {
        View intro = intro();
        assertEquals("下载(200.7M)", Host.text(intro, R.id.zi_down));
        // on mobile data the first tap asks once
        Host.click(intro, R.id.down);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof NetworkTypeDialog);
        ask.findViewById(R.id.ok).performClick();
        // Back on the home tab pauses what is still waiting or downloading
        Host.step(() -> record() != null && record().btnStatus == 1);
        View badge = intro.getRootView().findViewById(R.id.downloading_count);
        assertEquals("等待", Host.text(intro, R.id.zi_down));
        assertEquals("1", ((TextView) badge).getText().toString());
        // One Back press on the home screen only arms the exit, as the toast shows, yet it already
        // pauses the download: status 6 and a hidden badge.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.toast("再按一次退出程序！");
        assertEquals(6, record().btnStatus);
        assertEquals(View.GONE, badge.getVisibility());
        Host.until(() -> Host.text(intro, R.id.zi_down).equals("继续"));
        // resumed, the download shows its progress and ends with the package on the phone
        intro.findViewById(R.id.down).performClick();
        Host.step(() -> Host.text(intro, R.id.zi_down).endsWith("%"));
        // Resuming must not ask about the network again, so the latest dialog is still the one
        // confirmed earlier.
        assertTrue(ShadowDialog.getLatestDialog() == ask);
        Host.until(() -> Host.text(intro, R.id.zi_down).equals("安装"));
        // Status 3 pairs with the install label, and the record now holds the game's package name.
        assertEquals(3, record().btnStatus);
        assertEquals("com.gamebox.game11", record().packname);
        Host.click(intro, R.id.down);
        Intent install = nextActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Host.install takes the installer intent and returns the package it installed, which must
        // match the record.
        assertEquals("com.gamebox.game11", Host.install(install));
        // the next look at the game finds it installed, and the button opens it
        View again = intro();
        Host.until(() -> Host.text(again, R.id.zi_down).equals("打开"));
        assertEquals(5, record().btnStatus);
        Host.click(again, R.id.down);
        assertEquals("com.gamebox.game11", nextActivity().getComponent().getPackageName());
    }

    @Test
    public void listsDownloadsInstalledGamesAndDeletes() throws Exception {
        // Wi-Fi is set first so the download tap starts at once, without the mobile-data prompt of
        // the other test.
        Host.wifi();
        Host.click(main, R.id.down_manger);
        DownloadActivity empty = Host.follow(DownloadActivity.class);
        assertEquals("暂无数据", Host.text(empty.findViewById(android.R.id.content), R.id.error_text));
        View intro = intro();
        Host.click(intro, R.id.down);
        Host.until(() -> Host.text(intro, R.id.zi_down).equals("安装"));
        // the list shows the downloaded game; its button installs it
        Host.click(main, R.id.down_manger);
        DownloadActivity downloads = Host.follow(DownloadActivity.class);
        ListView rows = (ListView) downloads.findViewById(R.id.list);
        // A ListView creates its child views only after layout, so the first row is awaited rather
        // than read at once.
        View row = Host.until(() -> rows.getChildAt(0));
        Host.until(() -> Host.text(row, R.id.home_game_name).equals("幻想西游"));
        assertEquals("安装", Host.text(row, R.id.home_game_download));
        Host.click(row, R.id.home_game_download);
        Host.install(nextActivity());
        // the installed games, a screen the host starts
        assertEquals("未发现已安装游戏", Host.text(Robolectric.buildActivity(MyGameActivity.class).setup().get()
                .findViewById(android.R.id.content), R.id.error_text));
        Host.click(main, R.id.down_manger);
        DownloadActivity after = Host.follow(DownloadActivity.class);
        View installed = Host.until(() -> ((ListView) after.findViewById(R.id.list)).getChildAt(0));
        Host.until(() -> Host.text(installed, R.id.home_game_download).equals("打开"));
        MyGameActivity games = Robolectric.buildActivity(MyGameActivity.class).setup().get();
        ListView mine = (ListView) games.findViewById(R.id.listview);
        Host.until(() -> Host.text(mine.getChildAt(0), R.id.home_game_name).equals("幻想西游"));
        // deleting takes the record and the package away
        java.io.File apk = Utils.getApkFile("game_11");
        Host.click(installed, R.id.delete);
        // The empty message and the missing record are checked right after the tap, with no wait
        // in between.
        assertEquals("暂无数据", Host.text(after.findViewById(android.R.id.content), R.id.error_text));
        assertNull(record());
        assertFalse(apk.exists());
    }
}
