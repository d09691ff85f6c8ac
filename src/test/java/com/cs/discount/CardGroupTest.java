package com.cs.discount;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cs.discount.activity.PictureActivity;
import com.cs.discount.filter.Constant;
import com.cs.discount.oldFragment.CardGroupActivity;
import com.cs.discount.oldFragment.CardWebActivity;
import com.cs.discount.oldFragment.GameDetail;
import com.cs.discount.oldFragment.MoreFragmentActivity;
import com.cs.discount.oldFragment.SearchHistoryDataDao;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The card-group screens and PictureActivity, which only the host starts. */
@RunWith(RobolectricTestRunner.class)
public class CardGroupTest {

    /** Opens the deck library as the host does; returns it once the first tag page and all decks are shown. */
    private static CardGroupActivity library() {
        Host.server();
        CardGroupActivity cards = Host.launch(CardGroupActivity.class, new Intent());
        Host.until(() -> decks(cards) > 1 && tag(cards, R.id.tag_1).length() > 0);
        return cards;
    }

    /** The rows of the deck list (a non-empty list ends with a blank row). */
    private static int decks(CardGroupActivity cards) {
        return ((RecyclerView) cards.findViewById(R.id.card_list_rec)).getAdapter().getItemCount();
    }

    private static String title(CardGroupActivity cards, int position) {
        return ((TextView) deckRow(cards, position).findViewById(R.id.card_titles_tv)).getText().toString();
    }

    private static String tag(CardGroupActivity cards, int slot) {
        return ((TextView) Host.row(cards.findViewById(R.id.card_tag_rec), 0).findViewById(slot)).getText().toString();
    }

    private static void clickTag(CardGroupActivity cards, int slot) {
        ShadowToast.reset();
        Host.click(Host.row(cards.findViewById(R.id.card_tag_rec), 0), slot);
    }

    private static View deckRow(CardGroupActivity cards, int position) {
        return Host.row(cards.findViewById(R.id.card_list_rec), position);
    }

    @Test
    public void browsesDecksByTagAndSearchesTags() {
        CardGroupActivity cards = library();
        // all three decks (plus the list's blank end row); five tags and the favourites fill one page
        assertEquals(4, decks(cards));
        assertEquals("骑士快攻", title(cards, 0));
        // a deck's strategy opens with one tap, also after another deck's was opened
        Host.click(deckRow(cards, 0), R.id.raiders_tv);
        Host.click(deckRow(cards, 1), R.id.raiders_tv);
        assertEquals(View.VISIBLE, deckRow(cards, 1).findViewById(R.id.raiders_ll).getVisibility());
        assertEquals("快攻", tag(cards, R.id.tag_1));
        assertEquals("我的收藏", tag(cards, R.id.tag_6));
        clickTag(cards, R.id.tag_2); // 控制
        Host.until(() -> decks(cards) == 3 && "巨人女巫".equals(title(cards, 0)));
        // a deck's own tag chip loads that tag's decks
        Host.click(deckRow(cards, 1), R.id.group_tag_2); // 皮卡控制's 天梯
        Host.until(() -> decks(cards) == 2 && "皮卡控制".equals(title(cards, 0)));
        clickTag(cards, R.id.tag_4); // 娱乐 holds no deck
        Host.toast("当前没有查询到数据");
        assertEquals(0, decks(cards));
        // tag search
        Host.type(cards, R.id.input_search_tag, "天");
        Host.click(cards, R.id.search_iv);
        Host.until(() -> "天梯".equals(tag(cards, R.id.tag_1)));
        assertTrue(Host.row(cards.findViewById(R.id.card_tag_rec), 0).findViewById(R.id.tag_2).getVisibility() != View.VISIBLE);
        ShadowToast.reset();
        Host.type(cards, R.id.input_search_tag, "无此标签");
        Host.click(cards, R.id.search_iv);
        Host.toast("当前没有查询到数据");
    }

    @Test
    public void keepsFavouriteDecksOnThePhone() throws Exception {
        java.lang.reflect.Field dao = SearchHistoryDataDao.class.getDeclaredField("dataDao");
        dao.setAccessible(true);
        dao.set(null, null); // the singleton keeps an earlier test's context
        CardGroupActivity cards = library();
        // no favourites yet
        clickTag(cards, R.id.tag_6);
        Host.toast("本地没有收藏数据");
        assertEquals(0, decks(cards));
        clickTag(cards, R.id.tag_1); // 快攻: 骑士快攻
        Host.until(() -> decks(cards) == 2);
        Host.click(deckRow(cards, 0), R.id.collect_tv);
        Host.toast("收藏成功");
        clickTag(cards, R.id.tag_6);
        Host.until(() -> decks(cards) == 1);
        assertEquals("骑士快攻", title(cards, 0));
        View row = deckRow(cards, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.delete_iv).getVisibility());
        ShadowToast.reset();
        Host.click(row, R.id.delete_iv);
        Host.toast("本地没有收藏数据");
        assertEquals(0, decks(cards));
    }

    @Test
    public void opensADecksPageOrSaysItHasNone() {
        CardGroupActivity cards = library();
        // 骑士快攻 has a page
        Host.click(deckRow(cards, 0), R.id.copy_tv);
        CardWebActivity web = Host.follow(CardWebActivity.class);
        assertEquals("http://www.share-site.example/mobile.php?id=1",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // 巨人女巫 has none
        Host.click(deckRow(cards, 1), R.id.copy_tv);
        Host.toast("当前没有地址");
    }

    @Test
    public void sharesADeck() {
        CardGroupActivity cards = library();
        // the share panel, then QQ
        Host.click(deckRow(cards, 0), R.id.share_tv);
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        Host.click(panel.getContentView(), R.id.qq_tv);
        assertFalse(panel.isShowing());
        Host.toast("分享成功");
    }

    @Test
    public void showsAPlayersBattleRecord() throws Exception {
        Host.server();
        // the host passes the player's record from the stats crawler
        Intent intent = new Intent().putExtra("OBJECT", record("2PP"));
        MoreFragmentActivity more = Host.launch(MoreFragmentActivity.class, intent);
        assertEquals("勇敢的骑士", ((TextView) more.findViewById(R.id.title)).getText().toString());
        assertEquals("#2PP", ((TextView) more.findViewById(R.id.tv_tag)).getText().toString());
        assertEquals("855", ((TextView) more.findViewById(R.id.tv_game_count)).getText().toString());
        assertEquals("50%", ((TextView) more.findViewById(R.id.tv_game_rate)).getText().toString());
        // the rare chests (gold, giant, magical, epic, legendary): two rows of three
        assertEquals(2, ((android.view.ViewGroup) more.findViewById(R.id.container_rare)).getChildCount());
        // and the recent chest (silver): one row
        assertEquals(1, ((android.view.ViewGroup) more.findViewById(R.id.container_recent)).getChildCount());
    }

    @Test
    public void pictureScreenStarts() {
        PictureActivity picture = Host.launch(PictureActivity.class, new Intent());
        assertFalse(picture.isFinishing());
    }

    /** The player's record as the stats crawler gives it: a quoted, escaped JSON string. */
    private static GameDetail record(String tag) throws Exception {
        try (InputStream in = new URL(Constant.BASE_URL + "para3=" + tag).openStream()) {
            String reply = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().replace("\\", "");
            return new Gson().fromJson(reply.substring(1, reply.length() - 1), GameDetail.class);
        }
    }
}
