/*
 * Robolectric tests of the me tab, driven through the Host helpers: each test starts MainActivity,
 * logs an account in or out, taps a control or a grid position, then checks which activity was
 * started or what text appeared. The feature helper joins the login and the grid tap for tests
 * that only need one screen, and rows waits for a list to reach an exact row count before the test
 * inspects it. Some tests first create data with direct Host.post calls so the screens have known
 * rows to show.
 */
package com.cs.discount;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cs.Tools.Utils;
import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.SetActivity;
import com.cs.discount.activity.four.BangBiActivity;
import com.cs.discount.activity.four.ChongActivity;
import com.cs.discount.activity.four.DownloadActivity;
import com.cs.discount.activity.four.EditActivity;
import com.cs.discount.activity.four.GameDetActivity;
import com.cs.discount.activity.four.LoginActivity;
import com.cs.discount.activity.four.MyCollectionActivity;
import com.cs.discount.activity.four.MyCommentActivity;
import com.cs.discount.activity.four.MyDHJLActivity;
import com.cs.discount.activity.four.MyGiftActivity;
import com.cs.discount.activity.four.MyInvitationActivity;
import com.cs.discount.activity.four.MyJiFenActivity;
import com.cs.discount.activity.four.MyXFJLActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The me tab: the profile summary, its controls and the personal features. The
 * invitation list with friends in it runs in ShareTest, where the invitation page opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /** Rows the list shows once its reply arrived. */
    private static int rows(ListView list, int count) {
        // The lambda yields null until the adapter holds exactly count rows, so the value comes
        // back only once the reply has filled the list; a list that stops at another count never
        // matches.
        return Host.until(() -> list.getAdapter().getCount() == count ? count : null);
    }

    /** Logs this account in (a new one for null) and opens the grid's feature at this position. */
    private static <T extends Activity> T feature(String account, int position, Class<T> cls) {
        // A null account takes Host.login(main) alone, the new-account path; otherwise the named
        // account is used, as player01 is for the paged coin and spending lists.
        MainActivity main = Host.start();
        if (account == null) Host.login(main); else Host.login(main, account);
        // Grid positions follow the screens array in gridOpensEachPersonalFeature, e.g. 0 opens
        // BangBiActivity and 9 opens MyXFJLActivity.
        Host.clickItem(main.findViewById(R.id.gridview), position);
        return Host.follow(cls);
    }

    @Test
    public void profileSummaryAndTheTabsControls() {
        MainActivity main = Host.start();
        // Logging out and then resuming main on the me tab is what makes it show the weidenglu
        // view checked below.
        Host.logout();
        Host.click(main, R.id.rb_mcenter);
        Host.resume(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.weidenglu).getVisibility());
        // While logged out, grid position 0 starts LoginActivity instead of its feature.
        Host.clickItem(main.findViewById(R.id.gridview), 0);
        Host.started(LoginActivity.class);
        String account = Host.login(main, "player01");
        // the summary from user/get_user_info
        Host.until(() -> Host.text(main, R.id.ptb).equals("128.00"));
        assertEquals("老玩家", Host.text(main, R.id.nick_name));
        assertEquals("每日签到", Host.text(main, R.id.tv_title_left));
        assertEquals(View.VISIBLE, main.findViewById(R.id.yidenglu).getVisibility());
        // settings, profile, service QQ, back to the home tab
        Host.click(main, R.id.setting);
        Host.started(SetActivity.class);
        Host.click(main, R.id.me_core);
        Host.started(EditActivity.class);
        // The service button's intent must carry the QQ number, so the test waits until main has
        // one before tapping btn_kefu.
        Host.until(() -> main.getQQ() != null);
        Host.click(main, R.id.btn_kefu);
        // getNextStartedActivity gives null until something was started, so the wait ends on the
        // first started intent, whose data string must contain the QQ number.
        assertTrue(Host.until(() -> org.robolectric.Shadows.shadowOf(main).getNextStartedActivity()).getDataString().contains(main.getQQ()));
        Host.click(main, R.id.back_iv);
        assertEquals(0, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
        // Host.login returns the account it logged in, which must be the name passed in.
        assertEquals("player01", account);
    }

    @Test
    public void gridOpensEachPersonalFeature() {
        MainActivity main = Host.start();
        Host.login(main);
        View grid = main.findViewById(R.id.gridview);
        // The index in this array is the grid position tapped, and empty is read in parallel: a
        // null entry only checks that the screen was started, while a text entry opens it and
        // waits for that empty-state message.
        Class<?>[] screens = {BangBiActivity.class, ChongActivity.class, MyJiFenActivity.class, DownloadActivity.class,
                MyCollectionActivity.class, MyGiftActivity.class, MyCommentActivity.class, MyInvitationActivity.class,
                MyDHJLActivity.class, MyXFJLActivity.class};
        // a new account's lists are empty, each with its own words
        String[] empty = {"暂无记录", null, null, null, "还没有收藏游戏", null, "目前还没有发表过评论哦~", "暂无邀请记录", null, "暂无数据"};
        for (int i = 0; i < screens.length; i++) {
            Host.clickItem(grid, i);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) screens[i];
            if (empty[i] == null) {
                Host.started(cls);
                continue;
            }
            Activity screen = Host.follow(cls);
            String words = empty[i];
            // Both the words and the visibility of error_text's parent are required, so text
            // sitting in a hidden layout does not count as the empty state.
            Host.until(() -> Host.text(screen, R.id.error_text).equals(words) && ((View) screen.findViewById(R.id.error_text).getParent()).isShown());
        }
    }

    @Test
    public void boundCoinsPerGameComePageByPage() {
        BangBiActivity bangbi = feature("player01", 0, BangBiActivity.class);
        ListView list = (ListView) bangbi.findViewById(R.id.bangbi_listview);
        // Ten rows on the first page and two more after one pull (10 to 12); a second pull only
        // shows the end toast, so the count stays at 12.
        rows(list, 10);
        Host.pullUp(bangbi.findViewById(R.id.bangbi_springview));
        rows(list, 12);
        Host.pullUp(bangbi.findViewById(R.id.bangbi_springview));
        Host.toast("已经到底了~");
        assertEquals(12, list.getAdapter().getCount());
    }

    @Test
    public void collectedGamesListOpenAndUncollect() throws Exception {
        MainActivity main = Host.start();
        Host.login(main);
        String token = Utils.getLoginUser().token;
        // Games 3 and then 5 are collected, and row 0 opens game 5, so the list puts the latest
        // collection first.
        Host.post("Game/collect_game", "token", token, "game_id", "3", "status", "1");
        Host.post("Game/collect_game", "token", token, "game_id", "5", "status", "1");
        Host.clickItem(main.findViewById(R.id.gridview), 4);
        MyCollectionActivity collection = Host.follow(MyCollectionActivity.class);
        ListView list = (ListView) collection.findViewById(R.id.myshoulist);
        rows(list, 2);
        Host.clickItem(list, 0);
        assertEquals("5", Host.started(GameDetActivity.class).getStringExtra("id"));
        // quxiao on the first row: Game/collect_game status 2, then the list reloads
        Host.click(Host.until(() -> list.getChildAt(0)), R.id.quxiao);
        Host.toast("取消成功");
        rows(list, 1);
        assertTrue(Host.post("Game/my_collect_game", "token", token, "p", "1").contains("剑影江湖"));
    }

    @Test
    public void myCommentsWithTheirCountOpenTheirGame() {
        MainActivity main = Host.start();
        Host.login(main);
        String token = Utils.getLoginUser().token;
        // Comments go to games 2 and then 7; row 1 opening game 2 shows the newest comment is
        // listed first.
        Host.post("comment/add_comment", "token", token, "game_id", "2", "cats", "2", "comment", "好玩");
        Host.post("comment/add_comment", "token", token, "game_id", "7", "cats", "2", "comment", "画面不错");
        Host.clickItem(main.findViewById(R.id.gridview), 6);
        MyCommentActivity comments = Host.follow(MyCommentActivity.class);
        ListView list = (ListView) comments.findViewById(R.id.pl_listview);
        rows(list, 2);
        assertEquals("共2条评论", Host.text(comments, R.id.tiao));
        Host.clickItem(list, 1);
        assertEquals("2", Host.started(GameDetActivity.class).getStringExtra("id"));
    }

    @Test
    public void consumptionRecordsOfEachType() {
        MyXFJLActivity spending = feature("player01", 9, MyXFJLActivity.class);
        ListView list = (ListView) spending.findViewById(R.id.jl_listview);
        rows(list, 3);
        assertTrue(Host.tls("user/get_user_spend"));
        String[] types = {"游戏充值", "账户充值", "账户充值"};
        String[] names = {"剑影江湖", "折扣充值-三国战记", "平台币充值"};
        for (int i = 0; i < 3; i++) {
            // Rows are built through the adapter with no recycled view, so all three are checked
            // whether or not they are on screen.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(types[i], ((TextView) row.findViewById(R.id.type)).getText().toString());
            assertEquals(names[i], ((TextView) row.findViewById(R.id.game_name)).getText().toString());
        }
    }
}
