/*
 * Robolectric tests of the home tab's player-tag tools: looking up a tag by keyboard or by button,
 * the statistics, chest and card panels, refresh, binding a tag to an account, and restoring the
 * last lookup after a restart. Each test begins logged out on the home tab. lookUp types a tag and
 * waits for the player's name, and lookUps counts box-search requests so a test can show whether a
 * step made a request. Lookups are saved in preferences under tag, tag_boxs and tag_cards, and
 * restart keeps those files while resetting Constant's statics.
 */
package com.cs.discount;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.TextView;

import com.cs.Tools.DbUtils;
import com.cs.bean.UserInfo;
import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.four.LoginActivity;
import com.cs.discount.filter.Constant;
import com.cs.discount.oldFragment.ImageDialog;
import com.cs.discount.oldFragment.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The player-tag tools of the home tab (YFragment2), against the stand-in's players 2PP and 8QL90. */
@RunWith(RobolectricTestRunner.class)
public class TagToolsTest {
    /**
     * The toast shown when a lookup request starts.
     */
    private static final String ASKING = "正在查询中，请耐心等待1-10s";
    /**
     * Replaced on each restart, so the helpers always read the current screen.
     */
    private MainActivity main;

    @Before
    public void freshInstall() throws Exception {
        // Deleting the saved UserInfo rows makes every test start logged out.
        DbUtils.getDB().delete(UserInfo.class); // no login kept by an earlier test
        restart();
    }

    /** Starts the app in a new process: its statics as Constant sets them, its files kept. */
    private void restart() {
        // Constant's statics outlive a Host.start call within one JVM, so they are set back by
        // hand to what a new process would have.
        Constant.userInfo = null;
        Constant.token = "";
        main = Host.start();
        home();
    }

    private void home() {
        Host.click(main, R.id.rb_home);
        // The search field exists only once the home tab has loaded, so tests wait for it before
        // typing.
        Host.until(() -> main.findViewById(R.id.search_tag));
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The open panel below the menu. */
    private View panel() {
        return main.findViewById(R.id.add_context);
    }

    private static int lookUps() {
        // Host's count of Index/boxSearch requests so far; tests compare it before and after a
        // step.
        return Host.calls("Index/boxSearch");
    }

    /** Types the tag and presses the keyboard's send key; waits until the player's name shows. */
    private void lookUp(String tag, String name) {
        Host.type(main, R.id.search_tag, tag);
        Host.ime(main, R.id.search_tag, EditorInfo.IME_ACTION_SEND);
        Host.until(() -> name.equals(text(R.id.tv_player_name)));
    }

    @Test
    public void looksUpATagWithTheKeyboard() {
        lookUp("2PP", "勇敢的骑士");
        assertTrue(ShadowToast.showedToast(ASKING));
        assertEquals("王者部落", text(R.id.tv_clan_name));
        assertEquals("12", text(R.id.tv_level));
        assertEquals("刚刚刷新", text(R.id.tv_refresh));
        assertEquals("#2PP", PreferenceUtil.getString("tag", null, main));
        // The chest data is saved separately from the player, so the test waits for it to appear.
        Host.until(() -> PreferenceUtil.getString("tag_boxs", null, main));
        assertTrue(PreferenceUtil.getString("tag_cards", null, main).contains("勇敢的骑士"));
    }

    @Test
    public void searchChecks() {
        // An empty tag, sent either with the Done key or with the button, must give no toast and
        // no request.
        int before = lookUps();
        Host.type(main, R.id.search_tag, "");
        Host.ime(main, R.id.search_tag, EditorInfo.IME_ACTION_DONE);
        Host.click(main, R.id.down_manger2);
        assertFalse(ShadowToast.showedToast(ASKING));
        assertEquals(before, lookUps());
        // the search button: O becomes 0; a player without a clan shows the arena
        Host.type(main, R.id.search_tag, "#8QL9O");
        // Once text is typed, the search button is visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.down_manger2).getVisibility());
        Host.click(main, R.id.down_manger2);
        Host.until(() -> "小法师".equals(text(R.id.tv_player_name)));
        assertEquals("哥布林体育场", text(R.id.tv_clan_name));
        Host.type(main, R.id.search_tag, "9ZZZ");
        Host.click(main, R.id.down_manger2);
        // An unknown tag ends in a failure toast.
        Host.toast("查询失败，请仔细检查标签是否输入错误");
    }

    @Test
    public void showsThePlayerStatistics() {
        lookUp("2PP", "勇敢的骑士");
        Host.click(main, R.id.menu_ll01);
        assertEquals("5200", ((TextView) panel().findViewById(R.id.text_tag_01)).getText().toString());
        assertEquals("3500元", ((TextView) panel().findViewById(R.id.new_top_rmd)).getText().toString());
        assertEquals("430", ((TextView) panel().findViewById(R.id.text_tag_03)).getText().toString());
        // A second click on the same menu item closes the panel.
        Host.click(main, R.id.menu_ll01);
        assertEquals(View.GONE, panel().getVisibility());
    }

    @Test
    public void showsTheChestCycle() {
        lookUp("2PP", "勇敢的骑士");
        // The test waits for the chest data to be saved before it opens the chest panel.
        Host.until(() -> PreferenceUtil.getString("tag_boxs", null, main));
        Host.click(main, R.id.menu_ll02);
        ViewGroup special = (ViewGroup) panel().findViewById(R.id.box_ll01);
        // There are 4 special chests and 5 in the coming cycle, and the first of those is marked
        // as next.
        assertEquals(4, special.getChildCount());
        assertEquals("+30", ((TextView) special.getChildAt(0).findViewById(R.id.tv_box_count)).getText().toString());
        ViewGroup next = (ViewGroup) panel().findViewById(R.id.box_ll02);
        assertEquals(5, next.getChildCount());
        assertEquals("下一个", ((TextView) next.getChildAt(0).findViewById(R.id.tv_progress)).getText().toString());
        assertEquals("2元", ((TextView) next.getChildAt(0).findViewById(R.id.new_top_rmd)).getText().toString());
    }

    @Test
    public void showsTheCardsAndTheirValue() {
        lookUp("2PP", "勇敢的骑士");
        Host.click(main, R.id.menu_ll03);
        assertEquals(8, ((GridView) panel().findViewById(R.id.mgrid_view)).getAdapter().getCount());
        // The value button switches the card panel to gold, gem and price totals.
        Host.click(main, R.id.jiagezhi_iv);
        assertEquals("金币：2263430", ((TextView) panel().findViewById(R.id.jinbi_tv)).getText().toString());
        assertEquals("钻石：113171", ((TextView) panel().findViewById(R.id.kapai_tv)).getText().toString());
        assertEquals("9158元", ((TextView) panel().findViewById(R.id.jiagezhi)).getText().toString());
    }

    @Test
    public void moreIsAPlaceholder() {
        Host.click(main, R.id.menu_ll04);
        Host.toast("功能正在开发中，后续开发敬请期待");
    }

    @Test
    public void refreshesTheLastTag() {
        lookUp("8QL90", "小法师");
        Host.until(() -> PreferenceUtil.getString("tag_boxs", null, main));
        int before = lookUps();
        Host.click(main, R.id.refresh_normal);
        // One refresh makes two box-search requests and shows the same toast as a lookup.
        Host.until(() -> lookUps() == before + 2);
        Host.toast(ASKING);
    }

    @Test
    public void bindsTheTagToTheAccount() {
        Host.login(main);
        home();
        lookUp("2PP", "勇敢的骑士");
        // Binding sends the shown tag to the logged-in account, after which Constant.userInfo
        // holds that tag and the player's name.
        Host.click(main, R.id.shuaxin_left);
        Host.toast("绑定成功");
        Host.until(() -> "#2PP".equals(Constant.userInfo.tag) && "勇敢的骑士".equals(Constant.userInfo.username));
        // a refresh now asks for the account's tag, not the last one looked up
        lookUp("8QL90", "小法师");
        // After binding, refresh loads the account's tag, 2PP, even while 8QL90 is on screen.
        Host.click(main, R.id.shuaxin_tag);
        Host.until(() -> "勇敢的骑士".equals(text(R.id.tv_player_name)));
    }

    @Test
    public void restoresTheLastLookUpOnOpen() {
        String account = Host.login(main);
        home();
        lookUp("8QL90", "小法师");
        Host.until(() -> PreferenceUtil.getString("tag_boxs", null, main));
        // restart keeps files, so the saved lookup and the login come back from them, and the
        // refresh label reports the earlier time.
        restart();
        Host.until(() -> "小法师".equals(text(R.id.tv_player_name)));
        assertEquals("哥布林体育场", text(R.id.tv_clan_name));
        assertTrue(text(R.id.tv_refresh), text(R.id.tv_refresh).startsWith("上次刷新于"));
        Host.until(() -> Constant.userInfo != null && account.equals(Constant.userInfo.account));
    }

    @Test
    public void toolsNeedATagAndBindingNeedsALogin() {
        int before = lookUps();
        Host.click(main, R.id.menu_ll01);
        Host.click(main, R.id.refresh_normal);
        // With no tag looked up, the statistics panel stays empty and refresh makes no request.
        assertEquals(0, ((ViewGroup) panel()).getChildCount());
        assertEquals(before, lookUps());
        lookUp("2PP", "勇敢的骑士");
        int binds = Host.calls("bind_tag_info");
        Host.click(main, R.id.shuaxin_left);
        Host.toast("尚未登陆皮卡盒子账号，请先注册登陆你的账号，就可以永久记住你的皇室战争标签了。");
        Host.follow(LoginActivity.class);
        // Binding while logged out shows a toast, opens login, and sends no bind request.
        assertEquals(binds, Host.calls("bind_tag_info"));
    }

    @Test
    public void showsTheBadgePictureUntilAPlayerShows() {
        Host.click(main, R.id.iv_new_clan);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ImageDialog && dialog.isShowing());
        dialog.dismiss();
        lookUp("2PP", "勇敢的骑士");
        Host.click(main, R.id.iv_new_clan);
        // Once a player is shown, the badge icon does not show the first picture dialog again.
        assertFalse(dialog.isShowing());
    }
}
