/*
 * Robolectric tests of inviting friends. While logged out, the invite entry leads to login. Once
 * logged in, the invite screen counts the friends registered with this account as inviter, lists
 * them, and opens the app-sharing screen. A second test opens the invitation list from the me
 * tab's grid for a new account, which has no invitations.
 */
package com.cs.discount;

import android.widget.ListView;
import android.widget.TextView;

import com.cs.bean.ShareInfo;
import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.four.LoginActivity;
import com.cs.discount.activity.four.MyInvitationActivity;
import com.cs.discount.activity.four.MyShareActivity;
import com.cs.discount.activity.four.ShareAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import http.HttpCom;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void invitesFriendsSeesThemAndSharesTheApp() {
        MainActivity main = Host.start();
        // The user is logged out here, so the invite entry must lead to the login screen.
        Host.logout();
        Host.click(main, R.id.menu_bar_yaoqing);
        Host.follow(LoginActivity.class);

        String account = Host.login(main);
        for (int i = 0; i < 2; i++) { // two friends sign up through the invitation
            // The nanoTime remainder keeps each friend's account name distinct, and invite_account
            // ties both registrations to the logged-in account.
            Host.post("user/user_register", "account", "f" + System.nanoTime() % 1000000000L, "password", "pass123", "invite_account", account);
        }
        Host.click(main, R.id.rb_home);
        Host.click(main, R.id.menu_bar_yaoqing);
        MyShareActivity invite = Host.follow(MyShareActivity.class);
        assertEquals(HttpCom.fenxiang, Host.text(invite, R.id.guize));
        // The friend count arrives in a reply, so the test waits for it: two registrations give 2,
        // with no platform coin.
        Host.until(() -> "2".equals(Host.text(invite, R.id.haoyou)));
        assertEquals("0", Host.text(invite, R.id.pingtaibi));

        Host.click(invite, R.id.haoyou);
        MyInvitationActivity mine = Host.follow(MyInvitationActivity.class);
        ListView list = (ListView) mine.findViewById(R.id.listview);
        // The list is filled asynchronously, so the test waits for one row per registered friend.
        Host.until(() -> list.getAdapter().getCount() == 2);
        assertEquals("2", Host.text(mine, R.id.ren));
        assertEquals("0", Host.text(mine, R.id.ptb));

        Host.click(invite, R.id.yaoqing);
        ShareAppActivity share = Host.follow(ShareAppActivity.class);
        ShareInfo info = (ShareInfo) share.getIntent().getSerializableExtra("shareInfo");
        assertEquals("一站式手游福利平台：折扣充值、礼包、开服信息一网打尽。", info.text);
        Host.click(share, R.id.sina_tv);
        Host.toast("分享成功");
    }

    @Test
    public void myInvitationsFromTheMeTabShowNoneForANewAccount() {
        MainActivity main = Host.start();
        Host.login(main);
        // Position 7 of the me tab's grid is the entry that opens my invitations.
        Host.clickItem(main.findViewById(R.id.gridview), 7);
        MyInvitationActivity mine = Host.follow(MyInvitationActivity.class);
        Host.until(() -> "暂无邀请记录".equals(Host.text(mine, R.id.error_text)));
        assertEquals("0", Host.text(mine, R.id.ren));
    }
}
