package com.cs.discount;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.NewGamesDeatilsListActivity;
import com.cs.discount.activity.NewJiHeGamesDeatilsListActivity;
import com.cs.discount.activity.NewMoreGamesDeatilsListActivity;
import com.cs.discount.activity.four.AboutUsActivity;
import com.cs.discount.activity.four.ChongActivity;
import com.cs.discount.activity.four.ClassificationActivit;
import com.cs.discount.activity.four.DiscountZoneActivity;
import com.cs.discount.activity.four.DownloadActivity;
import com.cs.discount.activity.four.GameDetActivity;
import com.cs.discount.activity.four.LoginActivity;
import com.cs.discount.activity.four.MyShareActivity;
import com.cs.discount.activity.four.RankingActivity;
import com.cs.discount.activity.four.SearchActivity;
import com.cs.discount.activity.four.StartServerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab: HomeNew's menu entries and the embedded YFragment2 game-box sections. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The list once it shows n rows. */
    static RecyclerView rows(Activity activity, int id, int n) {
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        return Host.until(() -> list.getAdapter().getItemCount() == n ? list : null);
    }

    /** The game id the app asked GameDetActivity to show. */
    static String detail() {
        return Host.started(GameDetActivity.class).getStringExtra("id");
    }

    @Test
    public void homeSectionsFillAndOpenTheirGames() {
        MainActivity main = Host.start();
        // picks (recommend 2, first page), newest (recommend 3, at most 4), daily (recommend 4) with its
        // featured card, MOD (recommend 5, paged while a page has more than 4: 10 + 2) and the collections
        rows(main, R.id.recycler_jingxuan, 10);
        rows(main, R.id.recycler_more, 4);
        rows(main, R.id.recycler_day, 10);
        RecyclerView mod = rows(main, R.id.recycler_mod, 12);
        rows(main, R.id.recycler_jihe, 3);
        assertEquals("灵宠物语", Host.until(() -> Host.text(main, R.id.tv_gameName).isEmpty() ? null : Host.text(main, R.id.tv_gameName)));
        // the featured card and a row of the second MOD page open the game's detail
        Host.click(main, R.id.games_news);
        assertEquals("25", detail());
        Host.clickItem(mod, 11);
        assertEquals("14", detail());
        Host.clickItem(rows(main, R.id.recycler_jingxuan, 10), 1);
        assertEquals("4", detail());
    }

    @Test
    public void collectionsMoreHeadersAndNavigationOpenTheirLists() {
        MainActivity main = Host.start();
        // a collection opens its games under its name
        Host.clickItem(rows(main, R.id.recycler_jihe, 3), 0);
        NewJiHeGamesDeatilsListActivity jihe = Host.follow(NewJiHeGamesDeatilsListActivity.class);
        assertEquals("暑期必玩", Host.text(jihe, R.id.title));
        Host.clickItem(rows(jihe, R.id.recycler_more, 5), 1);
        assertEquals("3", detail());
        // a section's "more" header opens the whole section, a page more on each pull up
        Host.click(main, R.id.relativeLayout_to_mod);
        NewMoreGamesDeatilsListActivity more = Host.follow(NewMoreGamesDeatilsListActivity.class);
        assertEquals("精品MOD", Host.text(more, R.id.title));
        rows(more, R.id.recycler_more, 10);
        Host.pullUp(more.findViewById(R.id.springview));
        Host.clickItem(rows(more, R.id.recycler_more, 12), 11);
        assertEquals("14", detail());
        ShadowToast.reset();
        Host.pullUp(more.findViewById(R.id.springview));
        Host.toast("已经到底了~");
        // the navigation grid opens a group's games (pos 0-3, title under "titles") or the about page (pos 4)
        RecyclerView nav = (RecyclerView) main.findViewById(R.id.home_nav_recyclerview);
        Host.clickItem(nav, 1);
        NewGamesDeatilsListActivity group = Host.follow(NewGamesDeatilsListActivity.class);
        assertEquals("BT热游", Host.text(group, R.id.title));
        Host.clickItem(rows(group, R.id.recycler_more, 6), 0);
        assertEquals("18", detail());
        ShadowToast.reset();
        Host.pullUp(group.findViewById(R.id.springview));
        Host.toast("已经到底了~");
        Host.clickItem(nav, 4);
        Host.started(AboutUsActivity.class);
    }

    @Test
    public void headerOpensDownloadsAndLoginOrTheMeTab() {
        Host.logout();
        MainActivity main = Host.start();
        Host.click(main, R.id.down_manger);
        Host.started(DownloadActivity.class);
        // logged out → login screen; logged in → the me tab
        Host.click(main, R.id.go_login);
        Host.started(LoginActivity.class);
        Host.login(main);
        Host.click(main, R.id.rb_home);
        // back from the me tab, the home tab holds one game-box section, not a second
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.add_old_ui_fr)).getChildCount());
        Host.click(main, R.id.go_login);
        assertEquals(4, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void reviewChannelShowsTheTipGridInsteadOfTheNavigation() throws Exception {
        // a normal channel shows the navigation grid and the sections
        MainActivity main = Host.start();
        Host.until(() -> main.findViewById(R.id.add_context).getVisibility() == View.GONE);
        rows(main, R.id.home_nav_recyclerview, 5);
        assertEquals(View.VISIBLE, main.findViewById(R.id.is_show).getVisibility());
        // a channel under an app market's review (its about_us text has "官方a") hides them for the tip grid
        Host.channel("9");
        try {
            MainActivity review = Host.start();
            Host.until(() -> review.findViewById(R.id.home_nav_recyclerview).getVisibility() == View.GONE);
            assertEquals(View.GONE, review.findViewById(R.id.is_show).getVisibility());
            assertTrue(((ViewGroup) review.findViewById(R.id.add_context)).getChildCount() > 0);
        } finally {
            Host.channel(null);
        }
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        Host.logout();
        MainActivity main = Host.start();
        // the rankings open on the hot tab
        Host.click(main, R.id.menu_bar_kaifu);
        Host.started(StartServerActivity.class);
        Host.click(main, R.id.menu_bar_fenlei);
        Host.started(ClassificationActivit.class);
        Host.click(main, R.id.tv_bar_btn_more_hotgame);
        assertEquals(2, Host.started(RankingActivity.class).getIntExtra("type", 0));
        Host.click(main, R.id.view_search);
        Host.started(SearchActivity.class);
        // these need a login: logged out they open the login screen
        int[] needLogin = {R.id.menu_bar_zhekou, R.id.menu_bar_chongzhi, R.id.menu_bar_yaoqing};
        for (int id : needLogin) {
            Host.click(main, id);
            Host.started(LoginActivity.class);
        }
        Host.login(main);
        Host.click(main, R.id.rb_home);
        Host.click(main, R.id.menu_bar_zhekou);
        Host.started(DiscountZoneActivity.class);
        Host.click(main, R.id.menu_bar_chongzhi);
        Host.started(ChongActivity.class);
        Host.click(main, R.id.menu_bar_yaoqing);
        Host.started(MyShareActivity.class);
        // the gift entry switches to the gift tab
        Host.click(main, R.id.btn_more_gift_1);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
    }
}
