package com.cs.discount;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.TextView;

import com.cs.Tools.DbUtils;
import com.cs.bean.SreachBean;
import com.cs.discount.Fragment.StartServerJJFragment;
import com.cs.discount.Fragment.StartServerYKFragment;
import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.four.ClassificationActivit;
import com.cs.discount.activity.four.DiscountZoneActivity;
import com.cs.discount.activity.four.GameCategoryActivity;
import com.cs.discount.activity.four.GameDetActivity;
import com.cs.discount.activity.four.RankingActivity;
import com.cs.discount.activity.four.SearchActivity;
import com.cs.discount.activity.four.StartServerActivity;
import com.google.android.flexbox.FlexboxLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The game lists reached from the home tab's menu. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /** The list (of the activity or a fragment's view) once it shows n rows. */
    static AbsListView rows(View root, int id, int n) {
        AbsListView list = (AbsListView) root.findViewById(id);
        return Host.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == n ? list : null);
    }

    static AbsListView rows(Activity activity, int id, int n) {
        return rows(activity.getWindow().getDecorView(), id, n);
    }

    /** The view of the activity's fragment of this class. */
    static View page(FragmentActivity activity, Class<? extends Fragment> cls) {
        return Host.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) return f.getView();
            }
            return null;
        });
    }

    static String detail() {
        return Host.started(GameDetActivity.class).getStringExtra("id");
    }

    @Test
    public void serverScheduleListsUpcomingAndOpenedServersByPage() {
        MainActivity main = Host.start();
        Host.click(main, R.id.menu_bar_kaifu);
        StartServerActivity schedule = Host.follow(StartServerActivity.class);
        // upcoming servers (status 2) soonest first, ten a page; pulling up adds the next page, then the end
        View upcoming = page(schedule, StartServerJJFragment.class);
        AbsListView list = rows(upcoming, R.id.kaifuList, 10);
        assertEquals("武林盟主", Host.text(list.getChildAt(0), R.id.name));
        assertEquals("S13区", Host.text(list.getChildAt(0), R.id.qufu));
        Host.pullUp(upcoming.findViewById(R.id.springview));
        rows(upcoming, R.id.kaifuList, 12);
        Host.pullUp(upcoming.findViewById(R.id.springview));
        Host.toast("已经到底了~");
        // the other tab: servers already open (status 1), latest first
        Host.click(schedule, R.id.btn_sy);
        assertEquals(1, ((ViewPager) schedule.findViewById(R.id.kf_viewpager)).getCurrentItem());
        AbsListView opened = rows(page(schedule, StartServerYKFragment.class), R.id.kaifuList, 10);
        assertEquals("S12区", Host.text(opened.getChildAt(0), R.id.qufu));
    }

    @Test
    public void categoriesListTheirGamesAndFilterByName() {
        MainActivity main = Host.start();
        Host.click(main, R.id.menu_bar_fenlei);
        ClassificationActivit types = Host.follow(ClassificationActivit.class);
        // the categories; a tap opens the category's games under its name
        Host.clickItem(rows(types, R.id.list, 8), 0);
        GameCategoryActivity category = Host.follow(GameCategoryActivity.class);
        assertEquals("角色扮演", Host.text(category.getWindow().getDecorView(), R.id.title));
        // its games; the keyboard's search with no name only asks for one, then a name filters them
        rows(category, R.id.gameList, 3);
        int sent = Host.calls("get_game_lists_by_type");
        Host.ime(category, R.id.game_name, EditorInfo.IME_ACTION_DONE);
        Host.toast("请输入游戏名");
        assertEquals(sent, Host.calls("get_game_lists_by_type"));
        Host.type(category, R.id.game_name, "机甲");
        Host.ime(category, R.id.game_name, EditorInfo.IME_ACTION_DONE);
        Host.clickItem(rows(category, R.id.gameList, 1), 0);
        assertEquals("16", detail());
    }

    @Test
    public void discountZoneListsPagesAndSearches() {
        MainActivity main = Host.start();
        Host.login(main);
        Host.click(main, R.id.rb_home);
        Host.click(main, R.id.menu_bar_zhekou);
        DiscountZoneActivity zone = Host.follow(DiscountZoneActivity.class);
        // the discounted games, ten a page, then the end
        rows(zone, R.id.listview, 10);
        Host.pullUp(zone.findViewById(R.id.springview));
        rows(zone, R.id.listview, 20);
        Host.pullUp(zone.findViewById(R.id.springview));
        Host.toast("已经到底了~");
        // a name narrows them; a tap opens the game with its discount badge; clearing the box lists all again
        Host.type(zone, R.id.game_name, "西游");
        Host.click(zone, R.id.sreach);
        Host.clickItem(rows(zone, R.id.listview, 1), 0);
        android.content.Intent game = Host.started(GameDetActivity.class);
        assertEquals("11", game.getStringExtra("id"));
        assertEquals("折扣", game.getStringExtra("type"));
        Host.type(zone, R.id.game_name, "");
        rows(zone, R.id.listview, 10);
    }

    @Test
    public void rankingsShowThePodiumAndTheRest() {
        MainActivity main = Host.start();
        Host.click(main, R.id.tv_bar_btn_more_hotgame);
        RankingActivity ranking = Host.follow(RankingActivity.class);
        // opened on the hot tab (recommend 2): the first three on the podium, the others below
        ViewPager pager = (ViewPager) ranking.findViewById(R.id.kf_viewpager);
        assertEquals(2, pager.getCurrentItem());
        View hot = Host.until(() -> {
            for (Fragment f : ranking.getSupportFragmentManager().getFragments()) {
                if ("2".equals(f.getArguments().getString("key"))) return f.getView();
            }
            return null;
        });
        AbsListView rest = rows(hot, R.id.listview, 7);
        assertEquals("幻想西游", Host.text(hot, R.id.name1));
        Host.click(hot, R.id.one);
        assertEquals("11", detail());
        Host.clickItem(rest, 0);
        assertEquals("12", detail());
        Host.click(ranking, R.id.btn_new);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void searchFindsGamesAndKeepsItsHistory() throws Exception {
        MainActivity main = Host.start();
        Host.click(main, R.id.view_search);
        SearchActivity search = Host.follow(SearchActivity.class);
        // an empty term is refused before anything is sent
        int sent = Host.calls("get_game_lists_by_name");
        Host.click(search, R.id.sreach);
        Host.toast("请输入搜索内容");
        assertEquals(sent, Host.calls("get_game_lists_by_name"));
        // a term lists the games whose name has it; a tap opens one; a term no game has shows the server's text
        Host.type(search, R.id.game_name, "战");
        Host.click(search, R.id.sreach);
        Host.clickItem(rows(search, R.id.sreach_listview, 3), 1);
        assertEquals("5", detail());
        assertEquals(View.GONE, search.findViewById(R.id.lishi_layout).getVisibility());
        Host.type(search, R.id.game_name, "不存在的游戏");
        Host.click(search, R.id.sreach);
        Host.until(() -> "没有游戏".equals(Host.text(search.getWindow().getDecorView(), R.id.error_text)));
        // the terms come back as chips next time; a chip searches again; the bin clears them
        Host.click(main, R.id.view_search);
        SearchActivity again = Host.follow(SearchActivity.class);
        FlexboxLayout chips = (FlexboxLayout) again.findViewById(R.id.flexboxLayout);
        TextView chip = null;
        for (int i = 0; i < chips.getChildCount(); i++) {
            if ("战".equals(((TextView) chips.getChildAt(i)).getText().toString())) chip = (TextView) chips.getChildAt(i);
        }
        chip.performClick();
        rows(again, R.id.sreach_listview, 3);
        Host.click(main, R.id.view_search);
        View history = Host.follow(SearchActivity.class).findViewById(R.id.lishi_layout);
        Host.click(history, R.id.delete);
        assertEquals(0, ((FlexboxLayout) history.findViewById(R.id.flexboxLayout)).getChildCount());
        java.util.List<SreachBean> saved = DbUtils.getDB().findAll(SreachBean.class);
        assertTrue(saved == null || saved.isEmpty());
    }
}
