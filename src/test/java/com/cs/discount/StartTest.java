/*
 * Robolectric tests of app start and the main screen: the five tabs and the data they load, login
 * through the me tab, Back handling down to process exit, the version comparison, and the
 * customer-service QQ, including a channel that has no QQ. The channel test sets the channel
 * before Host.start and resets it in finally, so later tests see the default.
 */
package com.cs.discount;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.cs.Tools.DbUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AboutUs;
import com.cs.discount.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheFiveTabsWithTheirData() throws Exception {
        MainActivity main = Host.start();
        // the about-us record is kept for the version check
        AboutUs about = Host.until(() -> DbUtils.getDB().findById(AboutUs.class, 2));
        assertNotNull(about.versionUrl);
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_content);
        int[] tabs = {R.id.rb_home, R.id.rb_gifts, R.id.rb_shop, R.id.rb_information, R.id.rb_mcenter};
        // Tabs are clicked from last to first, because the pager starts on page 0 and clicking the
        // home tab first would prove nothing.
        for (int i = tabs.length - 1; i >= 0; i--) {
            Host.click(main, tabs[i]);
            assertEquals(i, pager.getCurrentItem());
        }
        // the service QQ from the promote site opens a QQ chat
        Host.until(() -> main.getQQ() != null);
        Host.click(main, R.id.iv_main_service);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(chat);
        assertTrue(chat.getDataString(), chat.getDataString().contains(main.getQQ()));
    }

    @Test
    public void logsInThroughTheMeTab() {
        MainActivity main = Host.start();
        String account = Host.login(main);
        assertEquals(account, com.cs.Tools.Utils.getLoginUser().account);
    }

    @Test
    public void backGoesHomeThenTwiceLeaves() throws Exception {
        MainActivity main = Host.start();
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_content);
        Host.click(main, R.id.rb_gifts);
        // The first Back from another tab returns to page 0 without leaving.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, pager.getCurrentItem());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.toast("再按一次退出程序！");
        SecurityManager before = System.getSecurityManager();
        // The third Back calls System.exit. This security manager turns that call into an
        // exception carrying the status, so the test JVM keeps running. It allows every other
        // permission, so it can be replaced again in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            fail("the second Back did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(main.isFinishing());
        // Leaving must not start any service.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void versionCheckComparesTheServerVersionWithTheApps() {
        Host.start();
        Host.until(() -> Host.tls("//discount.example/app.php/Base/about_us"));
        // With the app as installed here, server version 2 gives 1, version 1 and the text null
        // give 2, and 0 gives 4.
        assertEquals(1, Utils.verison_update("2", null));
        assertEquals(2, Utils.verison_update("1", null));
        assertEquals(2, Utils.verison_update("null", null));
        assertEquals(4, Utils.verison_update("0", null));
    }

    @Test
    public void serviceOfAChannelWithoutQqSaysSo() throws Exception {
        Host.channel("8");
        try {
            MainActivity main = Host.start();
            Host.until(() -> main.getQQ() != null);
            Host.click(main, R.id.iv_main_service);
            Host.toast("qq号为空");
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            // Resets the channel even when an assertion fails, so later tests are unaffected.
            Host.channel(null);
        }
    }
}
