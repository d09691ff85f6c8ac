/*
 * Drives the app's points features end to end under Robolectric: the shop tab and its paging,
 * goods details and quantity limits, exchanging virtual and physical goods, converting points to
 * coins, the points history and the daily sign-in. Each test starts MainActivity through Host,
 * prepares the account with Host.login or direct Host.post calls to the server, then taps views
 * and waits with Host.until for screens and replies. The helpers build on each other: shopTab
 * opens the tab and waits for goods, good opens one grid cell and waits for its details, and
 * fragment finds a fragment's view once it exists. loginWithPoints gives a fresh account 100
 * points, which the tests spend on goods priced at 100 or 600.
 */
package com.cs.discount;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import com.cs.Tools.Utils;
import com.cs.discount.Fragment.my.JiFenHuoquFragment;
import com.cs.discount.Fragment.my.JiFenShiYongFragment;
import com.cs.discount.Fragment.my.MyFragment;
import com.cs.discount.Fragment.shop.ShopFragment;
import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.four.DHPTBActivity;
import com.cs.discount.activity.four.DHXQActivity;
import com.cs.discount.activity.four.JiFenguideActivity;
import com.cs.discount.activity.four.LoginActivity;
import com.cs.discount.activity.four.MyDHJLActivity;
import com.cs.discount.activity.four.MyJiFenActivity;
import com.cs.discount.activity.four.ShopDetActivity;
import com.cs.discount.activity.four.ShouHuoActivity;
import com.cs.discount.view.DuihuanDialog;
import com.cs.discount.view.SignDialog;

import http.HttpCom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    /** The view of the screen's fragment of this class, once it has one. */
    private static View fragment(FragmentActivity screen, Class<? extends Fragment> cls) {
        // The supplier returns null while no matching fragment has inflated its view, so the
        // caller keeps waiting until the view exists rather than failing on a fragment that is
        // attached but has no view yet.
        return Host.until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Matching by isInstance means a subclass of cls is accepted too, and the first
                // match in the manager's list wins.
                if (cls.isInstance(f) && f.getView() != null) return f.getView();
            }
            return null;
        });
    }

    /** The shop tab's view, once its first page of goods is there. */
    private static View shopTab(MainActivity main) {
        Host.click(main, R.id.rb_shop);
        View tab = fragment(main, ShopFragment.class);
        // Waiting for a non-empty adapter keeps callers from indexing into the grid before the
        // first page has arrived; a shop with no goods would wait here forever.
        Host.until(() -> ((GridView) tab.findViewById(R.id.data)).getAdapter().getCount() > 0);
        return tab;
    }

    /** Taps the good at this grid position and waits for its details. */
    private static ShopDetActivity good(View tab, int position) {
        Host.clickItem(tab.findViewById(R.id.data), position);
        // Host.follow is expected to return the details screen that the tap started, so the caller
        // works on that activity instance and not on MainActivity.
        ShopDetActivity det = Host.follow(ShopDetActivity.class);
        // The stock line is filled from the goods' details, so its prefix appearing marks that
        // those details have arrived and the other fields can be read.
        Host.until(() -> Host.text(det, R.id.shuliang).startsWith("库存："));
        return det;
    }

    /** Logs a new account in and gives it its first daily sign-in (100 points), as from another device. */
    private static void loginWithPoints(MainActivity main) {
        Host.login(main);
        // The sign-in is posted straight to the server with type 1, bypassing the app, so the
        // app's own cached points only change when it reloads them.
        Host.post("Point/sign_in", "token", Utils.getLoginUser().token, "type", "1");
    }

    private static View latestPopup() {
        // Popup windows are not dialogs, so their content is read through the application shadow's
        // latest popup rather than ShadowDialog.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    // not logged in, the sold-out good
    @Test
    public void shopTabPagesTheGoodsAndShowsMyPoints() {
        // Logged out, the tab must show 0 points and the buttons that need an account must lead to
        // LoginActivity.
        MainActivity main = Host.start();
        Host.logout();
        View tab = shopTab(main);
        GridView goods = (GridView) tab.findViewById(R.id.data);
        assertEquals("0", Host.text(tab, R.id.jifen));
        // The first page holds 10 goods; one pull-up loads the remaining 2 for 12 in all, and a
        // further pull-up finds nothing and shows the end-of-list toast.
        assertEquals(10, goods.getAdapter().getCount());
        Host.pullUp(tab.findViewById(R.id.springview));
        Host.until(() -> goods.getAdapter().getCount() == 12);
        Host.pullUp(tab.findViewById(R.id.springview));
        Host.toast("已经到底了~");
        Host.click(tab, R.id.duihuanptb);
        Host.started(LoginActivity.class);
        Host.click(tab, R.id.dhjl);
        Host.started(LoginActivity.class);

        // Position 11 is the last of the 12 goods, which has no stock, so the quantity starts at 0
        // and plus is refused.
        ShopDetActivity soldOut = good(tab, 11);
        assertEquals("库存：0", Host.text(soldOut, R.id.shuliang));
        assertEquals("0", Host.text(soldOut, R.id.shu));
        Host.until(() -> "请先登录".equals(Host.text(soldOut, R.id.duihuan)));
        assertEquals("可用积分：0", Host.text(soldOut, R.id.keyongjifen));
        // Logged out, the exchange button shows the login prompt and is disabled, regardless of
        // stock or points.
        assertFalse(soldOut.findViewById(R.id.duihuan).isEnabled());
        Host.click(soldOut, R.id.jia);
        Host.toast("库存不足");
        Host.click(soldOut, R.id.denglu);
        Host.started(LoginActivity.class);

        // After logging in with 100 points, reopening the tab must show them, proving the tab
        // reloads points rather than keeping the logged-out 0.
        loginWithPoints(main);
        View again = shopTab(main);
        Host.until(() -> "100".equals(Host.text(again, R.id.jifen)));
        // a good opened logged out can be exchanged once the user has logged in and comes back
        Host.logout();
        ShopDetActivity card = good(again, 2);
        Host.until(() -> "请先登录".equals(Host.text(card, R.id.duihuan)));
        // The login happens outside the details screen; resuming it must make it re-read the login
        // state and turn the button into an enabled exchange.
        loginWithPoints(main);
        Host.resume(card);
        Host.until(() -> "立即兑换".equals(Host.text(card, R.id.duihuan)));
        assertTrue(card.findViewById(R.id.duihuan).isEnabled());
    }

    @Test
    public void goodsDetailsAndTheQuantityRules() {
        MainActivity main = Host.start();
        loginWithPoints(main);
        View tab = shopTab(main);
        // Worked case: 100 available points against a 600-point good means even one unit cannot be
        // afforded, so the button shows not-enough-points and is disabled from the start.
        ShopDetActivity pad = good(tab, 4); // physical, 600 points, 150 in stock
        assertEquals("库存：150", Host.text(pad, R.id.shuliang));
        assertEquals("兑换流程", Host.text(pad, R.id.tv_det));
        assertEquals(View.VISIBLE, pad.findViewById(R.id.ll_physical).getVisibility());
        Host.until(() -> "可用积分：100".equals(Host.text(pad, R.id.keyongjifen)));
        assertTrue(Host.tls("user/get_user_info"));
        Host.until(() -> "积分不足".equals(Host.text(pad, R.id.duihuan)));
        assertFalse(pad.findViewById(R.id.duihuan).isEnabled());
        // Minus at quantity 1 is refused with a toast and the quantity stays 1.
        Host.click(pad, R.id.jian);
        Host.toast("至少兑换一件");
        assertEquals("1", Host.text(pad, R.id.shu));
        // Starting from 1, the loop taps plus 98 times to reach 99; the total then reads 99 × 600
        // = 59400.
        for (int i = 1; i < 99; i++) Host.click(pad, R.id.jia);
        assertEquals("99", Host.text(pad, R.id.shu));
        assertEquals("59400", Host.text(pad, R.id.shopjifen));
        // A hundredth unit is refused with the per-exchange cap toast even though stock is 150, so
        // the cap of 99 applies before the stock limit.
        Host.click(pad, R.id.jia);
        Host.toast("每次最多兑换99件");
        assertEquals("99", Host.text(pad, R.id.shu));
        // Logged in, the login and register buttons only toast instead of opening screens.
        Host.click(pad, R.id.denglu);
        Host.toast("您已经登陆过了");
        Host.click(pad, R.id.zhuce);
        Host.toast("退出登录后注册");
        Host.click(pad, R.id.kefu);
        // The customer service button starts a chat intent whose data carries the QQ number from
        // Utils.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(chat.getDataString(), chat.getDataString().contains(Utils.getQqNum()));
        Host.click(pad, R.id.shangcheng);
        // shangcheng closes the details screen, returning to the shop tab that was opened before.
        assertTrue(pad.isFinishing());

        // Virtual goods are capped at one per exchange, and their details show usage text instead
        // of the exchange process.
        ShopDetActivity card = good(tab, 2); // virtual, 100 points
        assertEquals("使用说明", Host.text(card, R.id.tv_det));
        assertEquals("兑换后在我的兑换记录中查看卡密", Host.text(card, R.id.tv_usage_introduction));
        Host.click(card, R.id.jia);
        Host.toast("虚拟物品一次兑换一个");
        assertEquals("1", Host.text(card, R.id.shu));

        ShopDetActivity pad2 = good(tab, 0); // physical, 100 points
        // substring(3) drops the three-character stock prefix so the remaining digits parse as the
        // stock count.
        int stock = Integer.parseInt(Host.text(pad2, R.id.shuliang).substring(3));
        Host.until(() -> "可用积分：100".equals(Host.text(pad2, R.id.keyongjifen)));
        // Worked case at 100 points and a 100-point good: quantity 2 costs 200 and disables the
        // button; going back to 1 costs 100 and enables it again.
        Host.click(pad2, R.id.jia);
        assertEquals("积分不足", Host.text(pad2, R.id.duihuan));
        assertFalse(pad2.findViewById(R.id.duihuan).isEnabled());
        Host.click(pad2, R.id.jian);
        assertEquals("立即兑换", Host.text(pad2, R.id.duihuan));
        assertTrue(pad2.findViewById(R.id.duihuan).isEnabled());
        // These clicks raise the quantity from 1 to exactly the stock; the extra click below must
        // then be refused and leave the quantity at the stock.
        for (int i = 1; i < stock; i++) Host.click(pad2, R.id.jia);
        Host.click(pad2, R.id.jia);
        Host.toast("没有更多库存了~");
        assertEquals(String.valueOf(stock), Host.text(pad2, R.id.shu));
    }

    // virtual goods
    @Test
    public void exchangesVirtualGoodsForACode() throws Exception {
        MainActivity main = Host.start();
        loginWithPoints(main);
        View tab = shopTab(main);
        ShopDetActivity card = good(tab, 2);
        Host.until(() -> "可用积分：100".equals(Host.text(card, R.id.keyongjifen)));
        Host.click(card, R.id.duihuan);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Virtual goods confirm in a DuihuanDialog rather than the address sheet used for physical
        // goods.
        assertTrue(dialog instanceof DuihuanDialog);
        View content = dialog.getWindow().getDecorView();
        assertEquals("兑换数量：1", Host.text(content, R.id.context));
        assertEquals("100", Host.text(content, R.id.jifen));
        Host.click(content, R.id.ok);
        Host.toast("兑换成功");
        // The dialog only closes after the success toast, so waiting here ensures later taps do
        // not hit the dialog.
        Host.until(() -> !dialog.isShowing());

        Host.click(tab, R.id.dhjl);
        MyDHJLActivity records = Host.follow(MyDHJLActivity.class);
        AbsListView list = (AbsListView) records.findViewById(R.id.jl_listview);
        // The single exchange just made is the only record, and a pull-up reports everything is
        // loaded.
        Host.until(() -> list.getAdapter().getCount() == 1);
        Host.until(() -> "100".equals(Host.text(records, R.id.jifen)));
        Host.pullUp(records.findViewById(R.id.jl_springview));
        Host.toast("已加载全部～");
        Host.click(records, R.id.shuaixuan);
        // Filtering to ptb records finds none and shows the error view; filtering back to shop
        // goods must hide it and restore the one record.
        Host.click(latestPopup(), R.id.ptb);
        Host.until(() -> records.findViewById(R.id.llError).getVisibility() == View.VISIBLE);
        Host.click(records, R.id.shuaixuan);
        Host.click(latestPopup(), R.id.shop);
        Host.until(() -> records.findViewById(R.id.llError).getVisibility() == View.GONE && list.getAdapter().getCount() == 1);

        Host.clickItem(list, 0);
        DHXQActivity detail = Host.follow(DHXQActivity.class);
        // The detail screen receives a code from the server; its prefix confirms the code field is
        // filled before it is copied.
        Host.until(() -> Host.text(detail, R.id.jihuoma).startsWith("KM03"));
        assertEquals("10元话费卡", Host.text(detail, R.id.name));
        Host.click(detail, R.id.fuzhi);
        Host.toast("复制成功");
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the code text shown, read from the primary clip's first
        // item.
        assertEquals(Host.text(detail, R.id.jihuoma), clip.getPrimaryClip().getItemAt(0).getText().toString());
        Host.click(detail, R.id.qq);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(chat.getDataString(), chat.getDataString().contains(Utils.getQqNum()));
    }

    // physical goods, not enough points
    @Test
    public void exchangesPhysicalGoodsToADeliveryAddress() {
        MainActivity main = Host.start();
        loginWithPoints(main);
        View tab = shopTab(main);
        ShopDetActivity pad = good(tab, 0);
        Host.until(() -> "可用积分：100".equals(Host.text(pad, R.id.keyongjifen)));
        Host.click(pad, R.id.duihuan);
        View sheet = latestPopup();
        // Opening the sheet dims the details window to half alpha; a successful exchange restores
        // it to 1.0 below.
        assertEquals(0.5f, pad.getWindow().getAttributes().alpha, 0.001f);
        // A new account has no address, so the section for an existing address stays hidden and
        // submitting asks for one.
        Host.until(() -> sheet.findViewById(R.id.address_you).getVisibility() == View.GONE);
        Host.click(sheet, R.id.duihuan);
        Host.toast("请添加收货地址");

        // the row opens the address book to choose from; an address is added there first
        Host.post("UserAddress/add", "token", Utils.getLoginUser().token, "name", "张三", "phone", "13800000000",
                "is_default", "1", "city", "北京市-北京市-东城区", "address", "长安街1号");
        Host.click(sheet, R.id.address_wu);
        ShouHuoActivity book = Host.follow(ShouHuoActivity.class);
        // The sheet opens the address book with type 1, and tapping a row's ll_main there finishes
        // the book and hands the address back to the sheet.
        assertEquals(1, book.getIntent().getIntExtra("type", 0));
        AbsListView rows = (AbsListView) book.findViewById(R.id.dizhi_list);
        Host.click(Host.until(() -> rows.getChildAt(0)), R.id.ll_main);
        assertTrue(book.isFinishing());
        View chosen = latestPopup();
        assertEquals("张三", Host.text(chosen, R.id.name));
        Host.click(chosen, R.id.duihuan);
        Host.toast("兑换成功");
        assertEquals(1.0f, pad.getWindow().getAttributes().alpha, 0.001f);

        // the default address comes with the sheet; the points are spent now
        Host.click(pad, R.id.duihuan);
        // The second sheet picks up the default address by itself, but the 100 points were spent
        // by the first exchange, so the server refuses this one.
        View again = latestPopup();
        Host.until(() -> "13800000000".equals(Host.text(again, R.id.phone)));
        Host.click(again, R.id.duihuan);
        Host.toast("兑换失败：积分不足");

        Host.click(tab, R.id.dhjl);
        MyDHJLActivity records = Host.follow(MyDHJLActivity.class);
        AbsListView list = (AbsListView) records.findViewById(R.id.jl_listview);
        // Only the successful exchange is recorded; the refused one adds no record.
        Host.until(() -> list.getAdapter().getCount() == 1);
        Host.clickItem(list, 0);
        DHXQActivity detail = Host.follow(DHXQActivity.class);
        Host.until(() -> "张三".equals(Host.text(detail, R.id.mingzi)));
        assertEquals("13800000000", Host.text(detail, R.id.phone));
        // The detail screen joins the city and street with no separator.
        assertEquals("北京市-北京市-东城区长安街1号", Host.text(detail, R.id.address));
    }

    @Test
    public void convertsPointsToPlatformCoins() {
        MainActivity main = Host.start();
        loginWithPoints(main);
        Host.click(shopTab(main), R.id.duihuanptb);
        DHPTBActivity convert = Host.follow(DHPTBActivity.class);
        Host.until(() -> "100".equals(Host.text(convert, R.id.jifen)));
        // A leading 0 is rejected as typed and the field is cleared; submitting the empty field
        // then gives the parameter error.
        Host.type(convert, R.id.shuliang, "0");
        Host.toast("不能以0开头");
        assertEquals("", Host.text(convert, R.id.shuliang));
        Host.click(convert, R.id.duihuan);
        Host.toast("参数错误!");
        Host.type(convert, R.id.shuliang, "2");
        // The cost shown is 100 points per coin: 2 coins need 200, more than the 100 held, so
        // submitting is refused; 1 coin costs 100 and leaves 0.
        assertEquals("200", Host.text(convert, R.id.xhjifen));
        Host.click(convert, R.id.duihuan);
        Host.toast("积分不足!");
        Host.type(convert, R.id.shuliang, "1");
        Host.click(convert, R.id.duihuan);
        Host.toast("兑换成功");
        assertEquals("", Host.text(convert, R.id.shuliang));
        Host.until(() -> "0".equals(Host.text(convert, R.id.jifen)));
        // After a successful conversion the app opens the records screen by itself.
        MyDHJLActivity records = Host.follow(MyDHJLActivity.class);
        AbsListView list = (AbsListView) records.findViewById(R.id.jl_listview);
        Host.until(() -> list.getAdapter().getCount() == 1);
        Host.clickItem(list, 0);
        // Coin conversion records open no detail screen when tapped.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void myPointsShowTheirHistoryAndTheGuide() {
        MainActivity main = Host.start();
        loginWithPoints(main);
        // Converting 1 coin on the server spends all 100 points, so the history has one entry
        // earned by sign-in and one spent.
        Host.post("PointShop/point_convert_coin", "token", Utils.getLoginUser().token, "num", "1");
        // Position 2 of the me tab's grid opens the points screen.
        Host.clickItem(fragment(main, MyFragment.class).findViewById(R.id.gridview), 2);
        MyJiFenActivity points = Host.follow(MyJiFenActivity.class);
        Host.until(() -> "0".equals(Host.text(points, R.id.jifen)));
        AbsListView earned = (AbsListView) fragment(points, JiFenHuoquFragment.class).findViewById(R.id.jf_listview);
        Host.until(() -> earned.getAdapter().getCount() == 1);
        assertEquals("每日签到", Host.text(Host.until(() -> earned.getChildAt(0)), R.id.name));
        // btn_sy switches to the spent-points fragment, which keeps its own list with the same
        // list id.
        Host.click(points, R.id.btn_sy);
        AbsListView spent = (AbsListView) fragment(points, JiFenShiYongFragment.class).findViewById(R.id.jf_listview);
        Host.until(() -> spent.getAdapter().getCount() == 1);

        Host.click(points, R.id.fangfa);
        JiFenguideActivity guide = Host.follow(JiFenguideActivity.class);
        assertEquals("积分赚取规则", Host.text(guide, R.id.title));
        // The guide loads the fixed JFZNURL address into its WebView.
        assertEquals(HttpCom.JFZNURL, shadowOf((WebView) guide.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    // signing twice
    @Test
    public void signsInOnceADay() {
        MainActivity main = Host.start();
        Host.logout();
        Host.click(main, R.id.rb_mcenter);
        // Logged out, the sign-in button leads to the login screen instead of opening the dialog.
        Host.click(main, R.id.qiandao);
        Host.started(LoginActivity.class);

        String account = Host.login(main);
        Host.until(() -> account.equals(Host.text(main, R.id.nick_name)));
        assertEquals("每日签到", Host.text(main, R.id.tv_title_left));
        Host.click(main, R.id.qiandao);
        // The cast inside the supplier only runs once a dialog exists; a latest dialog of another
        // type would throw instead of waiting.
        SignDialog dialog = Host.until(() -> (SignDialog) ShadowDialog.getLatestDialog());
        View content = dialog.getWindow().getDecorView();
        assertEquals("立即签到", Host.text(content, R.id.queren));
        GridView days = (GridView) content.findViewById(R.id.gridview);
        // The dialog always lists 7 days.
        assertEquals(7, days.getAdapter().getCount());
        Host.click(content, R.id.queren);
        Host.toast("签到成功");
        // Confirming signs in on the server and then reloads the user, which sets the title to
        // signed and the cached points to 100.
        assertTrue(Host.tls("Point/sign_in") && Host.tls("user/get_user_info"));
        assertEquals("今日已签", Host.text(main, R.id.tv_title_left));
        assertFalse(dialog.isShowing());
        Host.until(() -> "100".equals(Utils.getLoginUser().jifen));
        Host.click(main, R.id.qiandao);
        // The earlier dialog would still be the latest one until a new one opens, so the wait
        // ignores it and only accepts a newer instance.
        SignDialog signed = Host.until(() -> ShadowDialog.getLatestDialog() != dialog ? (SignDialog) ShadowDialog.getLatestDialog() : null);
        View done = signed.getWindow().getDecorView();
        assertEquals("已签到", Host.text(done, R.id.queren));
        assertFalse(done.findViewById(R.id.queren).isEnabled());

        // signed in on another device while the dialog was open
        String other = Host.login(main);
        Host.until(() -> other.equals(Host.text(main, R.id.nick_name)));
        Host.click(main, R.id.qiandao);
        View open = Host.until(() -> ShadowDialog.getLatestDialog() != signed ? (SignDialog) ShadowDialog.getLatestDialog() : null).getWindow().getDecorView();
        Host.post("Point/sign_in", "token", Utils.getLoginUser().token, "type", "1");
        Host.click(open, R.id.queren);
        // The server refuses the second sign-in of the day, and the app shows that refusal as a
        // toast.
        Host.toast("您今天已经签到过了，明天再来吧~!");
    }
}
