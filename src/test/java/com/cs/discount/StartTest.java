package com.cs.discount;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.cs.Tools.DbUtils;
import com.cs.bean.AboutUs;
import com.cs.discount.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheFiveTabsWithTheirData() throws Exception {
        MainActivity main = Host.start();
        // S-02: the about-us record is kept for the version check
        AboutUs about = Host.until(() -> DbUtils.getDB().findById(AboutUs.class, 2));
        assertNotNull(about.versionUrl);
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_content);
        int[] tabs = {R.id.rb_home, R.id.rb_gifts, R.id.rb_shop, R.id.rb_information, R.id.rb_mcenter};
        for (int i = tabs.length - 1; i >= 0; i--) {
            Host.click(main, tabs[i]);
            assertEquals(i, pager.getCurrentItem());
        }
        // S-03: the service QQ from the promote site opens a QQ chat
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
}
