package com.cs.discount;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cs.discount.Fragment.PayPtbFragment;
import com.cs.discount.Fragment.PayZheKouFragment;
import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.PayActivity;
import com.cs.discount.activity.four.ChongActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /** Logs a new account in and opens 账户充值 from the me tab. */
    private static ChongActivity recharge() {
        MainActivity main = Host.start();
        Host.login(main);
        Host.clickItem(main.findViewById(R.id.gridview), 1);
        return Host.follow(ChongActivity.class);
    }

    /** Shows the tab of this fragment class; returns its page. */
    private static View page(ChongActivity chong, Class<? extends Fragment> cls) {
        Host.click(chong, cls == PayZheKouFragment.class ? R.id.zhekou : R.id.ptb);
        for (Fragment f : chong.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Taps the game picker until the games have come and it opens; returns it. */
    private static PopupWindow picker(View page) {
        return Host.until(() -> {
            Host.click(page, R.id.xuanze);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() ? popup : null;
        });
    }

    /** What the pay kit reported to the page's AliPayListener (the app only logs it). */
    private static String alipayResult() {
        return Host.until(() -> ShadowLog.getLogsForTag("支付宝返回").get(0).msg);
    }

    /** Confirms and returns the toast it gave at once (a client check's). */
    private static String confirm(View page) {
        ShadowToast.reset();
        Host.click(page, R.id.queren);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The amount gives as many coins; Alipay orders at the stand-in and stays unpaid, so does WeChat. */
    @Test
    public void topsUpPlatformCoinsUnpaid() {
        View page = page(recharge(), PayPtbFragment.class);
        Host.type(page, R.id.jine, "50");
        assertEquals("50", Host.text(page, R.id.ptb));
        Host.click(page, R.id.queren);
        String result = alipayResult();
        assertTrue(result, result.startsWith("unpaid ") && result.contains("\"pay_amount\":\"50.00\"")
                && result.contains("\"good_type\":1") && result.contains("\"pay_status\":0"));
        Host.click(page, R.id.wx);
        assertFalse(((CheckBox) page.findViewById(R.id.zfb)).isChecked());
        Host.click(page, R.id.queren);
        Host.toast("支付未完成");
    }

    /** The picker lists the discounted games; the chosen one's discount shows; the order names it, unpaid. */
    @Test
    public void rechargesAGameAtItsDiscountUnpaid() {
        View page = page(recharge(), PayZheKouFragment.class);
        Host.clickItem(picker(page).getContentView(), 1);
        assertEquals("剑影江湖", Host.text(page, R.id.gamename));
        Host.until(() -> Host.text(page, R.id.bili).equals("7.5折"));
        Host.type(page, R.id.qian, "100");
        assertEquals("75.00元", Host.text(page, R.id.jine)); // the preview applies the 7.5 discount
        Host.click(page, R.id.queren);
        String result = alipayResult();
        assertTrue(result, result.startsWith("unpaid ") && result.contains("\"good_type\":2") && result.contains("\"game_id\":3")
                && result.contains("\"discount\":\"7.5\"") && result.contains("\"pay_amount\":\"100.00\""));
    }

    /** The client checks: each mistake gives the code's own message and sends nothing. */
    @Test
    public void payChecksAmountTypeAndGameBeforeSending() {
        ChongActivity chong = recharge();
        int orders = Host.serverLog().split("Pay/recharge").length;
        View coins = page(chong, PayPtbFragment.class);
        assertEquals("请输入充值金额", confirm(coins));
        Host.type(coins, R.id.jine, "05");
        assertEquals("充值金额不正确", confirm(coins));
        Host.type(coins, R.id.jine, "5");
        Host.click(coins, R.id.zfb);
        assertEquals("请选择一种支付方式", confirm(coins));
        View game = page(chong, PayZheKouFragment.class);
        assertEquals("请选择充值游戏", confirm(game));
        Host.clickItem(picker(game).getContentView(), 0);
        Host.until(() -> Host.text(game, R.id.bili).equals("6.0折")); // its reply clears the amount
        assertEquals("请输入充值金额", confirm(game));
        Host.type(game, R.id.qian, "30");
        Host.click(game, R.id.zfb);
        assertEquals("请选择一种支付方式", confirm(game));
        assertEquals(orders, Host.serverLog().split("Pay/recharge").length);
    }

    /** The legacy pay screen (started by the host) orders by Alipay or WeChat, both unpaid; its checks and refusals. */
    @Test
    public void legacyPayScreenOrdersUnpaid() {
        Host.start();
        String account = Host.newAccount();
        PayActivity alipay = open(account);
        assertEquals("未选择支付方式", confirm(alipay.getWindow().getDecorView()));
        Host.click(alipay, R.id.popo);
        Host.click(alipay, R.id.queren);
        Host.toast("支付未完成");
        ShadowToast.reset();
        PayActivity wechat = open(account);
        Host.click(wechat, R.id.wowo);
        Host.click(wechat, R.id.queren);
        Host.toast("支付未完成");
        PayActivity stranger = open("nobody-" + account);
        Host.click(stranger, R.id.popo);
        Host.click(stranger, R.id.queren);
        Host.toast("用户不存在或被禁用");
        PayActivity noAccount = open("");
        Host.click(noAccount, R.id.wowo);
        assertEquals("支付失败 代码：154", confirm(noAccount.getWindow().getDecorView()));
    }

    private static PayActivity open(String account) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("zhanghao", account).putExtra("jine", "30").putExtra("jinbi", "30");
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }
}
