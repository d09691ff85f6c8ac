/*
 * Covers gift packs from the gift tab and the me tab: browsing and paging, search by game name,
 * one game's packs and details, claiming codes with their login and stock rules, copying a code,
 * and the claimed-gift list with swipe-to-delete. The helpers chain: giftTab opens the tab and
 * waits for data, gameGifts taps a row's button into GiftListActivity, details opens one pack, and
 * claimedCode waits for the code dialog. remaining() and Host.post query the backend directly, so
 * stock and records can be compared with what the screens show.
 */
package com.cs.discount;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.cs.Tools.Utils;
import com.cs.discount.Fragment.gift.GiftFragment;
import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.four.GiftDetActivity;
import com.cs.discount.activity.four.GiftListActivity;
import com.cs.discount.activity.four.MyGiftActivity;
import com.cs.discount.view.GiftDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Gifts, from the gift tab and the me tab. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    /** The gift tab, once its first page is there. */
    private static View giftTab(MainActivity main) {
        Host.click(main, R.id.rb_gifts);
        ListView list = (ListView) main.findViewById(R.id.giftList);
        Host.until(() -> list.getAdapter().getCount() > 0);
        // The list is read from the activity, but the tab's own views such as the error text and
        // the spring view live in the GiftFragment's view; without that fragment the test fails at
        // once.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GiftFragment) return f.getView();
        }
        throw new AssertionError("no gift tab");
    }

    /** The row of the list at this position, once the list shows it. */
    private static View row(ListView list, int position) {
        // setSelection brings the row on screen; the child index is offset by the first visible
        // position, so position 7 with row 5 first visible is child 2.
        list.setSelection(position);
        // The child stays null until the list has laid out after the selection.
        return Host.until(() -> list.getChildAt(position - list.getFirstVisiblePosition()));
    }

    /** Taps "查看" of the game at this row of the gift tab; returns its gift list, once loaded. */
    private static ListView gameGifts(MainActivity main, int position) {
        // The position picks a game row on the gift tab, and its button opens that game's gift
        // list.
        Host.click(row((ListView) giftTab(main).findViewById(R.id.giftList), position), R.id.look);
        ListView list = (ListView) Host.follow(GiftListActivity.class).findViewById(R.id.list);
        Host.until(() -> list.getAdapter().getCount() > 0);
        return list;
    }

    private static GiftDetActivity details(ListView gifts, int position) {
        Host.clickItem(gifts, position);
        GiftDetActivity det = Host.follow(GiftDetActivity.class);
        // The detail counts as loaded once the remaining-quantity label carries its prefix.
        Host.until(() -> Host.text(det, R.id.shuliang).startsWith("剩余数量："));
        return det;
    }

    /** The code shown in the gift dialog that the claim opened. */
    private static String claimedCode() {
        Dialog dialog = Host.until(() -> ShadowDialog.getLatestDialog() instanceof GiftDialog ? ShadowDialog.getLatestDialog() : null);
        // The code is read through the dialog window's decor view, where its layout lives.
        return Host.text(dialog.getWindow().getDecorView(), R.id.jihuoma);
    }

    private static int remaining(int gift) throws Exception {
        // Reads data.num from the detail reply; JSONObject throws if either key is missing.
        return new org.json.JSONObject(Host.post("Gift/get_detail", "gift_id", "" + gift)).getJSONObject("data").getInt("num");
    }

    private static MyGiftActivity myGifts(MainActivity main) {
        Host.click(main, R.id.rb_mcenter);
        // Item 5 of the me tab's grid opens the claimed-gift list.
        Host.clickItem(main.findViewById(R.id.gridview), 5);
        return Host.follow(MyGiftActivity.class);
    }

    @Test
    public void browsesGiftPacksPageByPage() {
        View tab = giftTab(Host.start());
        ListView list = (ListView) tab.findViewById(R.id.giftList);
        // The first page holds 10 games; one pull adds the last 3, and a second pull only shows
        // the end toast.
        assertEquals(10, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("星辰传说", Host.text(first, R.id.gift_name));
        assertEquals("2种", Host.text(first, R.id.gift_num));
        assertEquals("新手礼包、豪华礼包", Host.text(first, R.id.jieshao));
        Host.pullUp(tab.findViewById(R.id.springview));
        Host.until(() -> list.getAdapter().getCount() == 13);
        Host.pullUp(tab.findViewById(R.id.springview));
        Host.toast("已经到底了~");
    }

    @Test
    public void searchesGiftsByGameName() {
        MainActivity main = Host.start();
        View tab = giftTab(main);
        ListView list = (ListView) tab.findViewById(R.id.giftList);
        Host.type(main, R.id.game_name, "龙城");
        Host.click(main, R.id.sreach);
        Host.until(() -> list.getAdapter().getCount() == 1);
        assertEquals("龙城霸业", Host.text(row(list, 0), R.id.gift_name));
        // a name no game has, searched from the keyboard: the code's message instead of the list
        Host.type(main, R.id.game_name, "无此游戏");
        // Sends the keyboard's search action instead of tapping the button, to check both paths
        // search.
        Host.ime(main, R.id.game_name, EditorInfo.IME_ACTION_SEARCH);
        Host.until(() -> "未搜索到数据".equals(Host.text(tab, R.id.error_text)));
        assertEquals(View.GONE, tab.findViewById(R.id.springview).getVisibility());
        // clearing the box brings every game back
        Host.type(main, R.id.game_name, "");
        Host.until(() -> list.getAdapter().getCount() == 10 && list.isShown());
        // and the next page is of every game too, not of the name searched before
        Host.pullUp(tab.findViewById(R.id.springview));
        Host.until(() -> list.getAdapter().getCount() > 10);
    }

    @Test
    public void showsOneGamesGiftPacks() {
        ListView gifts = gameGifts(Host.start(), 1);
        assertEquals(3, gifts.getAdapter().getCount());
        View first = row(gifts, 0);
        assertEquals("新手礼包", Host.text(first, R.id.gift_name));
        assertTrue(Host.text(first, R.id.shengyu).startsWith("剩余："));
        // A pack with none left shows 0 and a disabled claim button.
        View none = row(gifts, 1);
        assertEquals("剩余：0", Host.text(none, R.id.shengyu));
        assertEquals("已领完", Host.text(none, R.id.look));
        assertFalse(none.findViewById(R.id.look).isEnabled());
    }

    @Test
    public void showsGiftDetails() throws Exception {
        GiftDetActivity det = details(gameGifts(Host.start(), 1), 2);
        assertEquals("龙城霸业(VIP礼包)", Host.text(det, R.id.title));
        assertEquals("剩余数量：" + remaining(105), Host.text(det, R.id.shuliang));
        // The expected date is formatted from the same millisecond value in the default time zone.
        assertEquals("有效日期：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(1893456000000L)), Host.text(det, R.id.riqi));
        assertEquals("VIP经验x1000，坐骑碎片x10", Host.text(det, R.id.gift_cont));
        assertTrue(Host.text(det, R.id.qq).startsWith("客服QQ："));
        assertTrue(det.findViewById(R.id.duihuan).isEnabled());
    }

    @Test
    public void claimsAGiftCodeOnceLoggedIn() throws Exception {
        Host.logout();
        MainActivity main = Host.start();
        GiftDetActivity det = details(gameGifts(main, 4), 2);
        // Stock is read first so the refused claim can be shown to leave it unchanged.
        int left = remaining(111);
        Host.click(det, R.id.duihuan);
        Host.toast("请先登录");
        assertEquals(left, remaining(111));
        Host.login(main);
        Host.click(det, R.id.duihuan);
        // The code begins with GB followed by the gift id, here 111.
        assertTrue(claimedCode().startsWith("GB111"));
        assertEquals(left - 1, remaining(111));
    }

    @Test
    public void copiesTheCodeClaimedInAGiftRow() throws Exception {
        MainActivity main = Host.start();
        Host.login(main);
        View row = row(gameGifts(main, 7), 0);
        // The starting stock is parsed from the row label, so the local decrement can be checked
        // after the claim.
        int left = Integer.parseInt(Host.text(row, R.id.shengyu).replace("剩余：", ""));
        Host.click(row, R.id.look);
        String code = claimedCode();
        assertTrue(code.startsWith("GB115"));
        assertEquals("已领取", Host.text(row, R.id.look));
        assertEquals("剩余：" + (left - 1), Host.text(row, R.id.shengyu));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Host.click(dialog, R.id.fuzhi);
        Host.toast("复制成功");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put exactly the shown code on the clipboard.
        assertEquals(code, clipboard.getText().toString());
        Host.click(dialog, R.id.close);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void claimIsRefusedLoggedOutTwiceOrWhenNoneIsLeft() throws Exception {
        Host.logout();
        MainActivity main = Host.start();
        View row = row(gameGifts(main, 2), 0);
        Host.click(row, R.id.look);
        Host.toast("请先登录");
        // logged in, the gift claimed meanwhile on another screen: the row still offers it, the backend refuses
        Host.login(main);
        // The claim is made straight on the backend, so the row still offers it and only the
        // server's refusal reaches the screen.
        Host.post("Gift/get_novice", "token", Utils.getLoginUser().token, "gift_id", "106");
        Host.click(row, R.id.look);
        Host.toast("您已领取过该礼包");
        // the last code taken by others while the list was open
        View last = row(gameGifts(main, 5), 0);
        // Each pass claims with a newly made account, since one account gets a pack once; the loop
        // ends at the first reply without code 200.
        while (Host.post("Gift/get_novice", "token", Host.token(Host.newAccount()), "gift_id", "112").contains("\"code\":200")) {
            // claim until none is left
        }
        Host.click(last, R.id.look);
        Host.toast("暂无礼包（激活码）");
        // After the refusal the row keeps its claim label rather than marking the pack as taken.
        assertEquals("领取", Host.text(last, R.id.look));
    }

    @Test
    public void listsMyClaimedGiftsPageByPage() throws Exception {
        MainActivity main = Host.start();
        Host.login(main);
        MyGiftActivity empty = myGifts(main);
        Host.until(() -> "您还没有领取过礼包哦".equals(Host.text(empty, R.id.error_text)));
        empty.finish();
        String token = Utils.getLoginUser().token;
        int claimed = 0;
        // Walks gift ids up from 101 and counts only replies with code 200 until 11 claims
        // succeed, one more than the first page of 10.
        for (int gift = 101; claimed < 11; gift++) {
            if (Host.post("Gift/get_novice", "token", token, "gift_id", "" + gift).contains("\"code\":200")) claimed++;
        }
        MyGiftActivity mine = myGifts(main);
        ListView list = (ListView) mine.findViewById(R.id.listView_my_gift);
        Host.until(() -> list.getAdapter().getCount() == 10);
        View newest = row(list, 0);
        assertTrue(Host.text(newest, R.id.gift_name).startsWith("《"));
        assertTrue(Host.text(newest, R.id.jihuoma).startsWith("GB"));
        Host.click(newest, R.id.fuzhi);
        Host.toast("已成功复制到粘贴板");
        Host.pullUp(mine.findViewById(R.id.springview));
        Host.until(() -> list.getAdapter().getCount() == 11);
    }

    @Test
    public void deletesAClaimRecordBySwipingItsRow() throws Exception {
        MainActivity main = Host.start();
        Host.login(main);
        Host.post("Gift/get_novice", "token", Utils.getLoginUser().token, "gift_id", "125");
        MyGiftActivity mine = myGifts(main);
        ListView list = (ListView) mine.findViewById(R.id.listView_my_gift);
        Host.until(() -> list.getAdapter().getCount() == 1);
        View row = row(list, 0);
        assertEquals("《魔域征途》新手礼包", Host.text(row, R.id.gift_name));
        // Dragging left by half the row's width reveals the delete holder hidden behind the row.
        Host.drag(row, -row.getWidth() / 2f, 0);
        Host.click(row, R.id.holder);
        Host.toast("删除成功");
        assertTrue(Host.tls("Gift/delete_gift_record"));
        // The list empties locally and its empty message returns, and the backend query below no
        // longer lists the record.
        Host.until(() -> list.getAdapter().getCount() == 0 && "您还没有领取过礼包哦".equals(Host.text(mine, R.id.error_text)));
        assertTrue(Host.post("Gift/get_my_gift_record", "token", Utils.getLoginUser().token).contains("\"code\":1047"));
    }
}
