/*
 * Robolectric tests that drive the account screens through the Host helper: starting MainActivity,
 * typing into fields, clicking, following the next activity and waiting on results. Tests make
 * their own accounts and phone numbers with Host.newAccount and Host.newPhone, or register them
 * directly through Host.post, so they don't rely on one another's users. Form checks are asserted
 * through the exact toast each click shows. Call counters for an endpoint, read before and after
 * the invalid attempts, show that rejected forms never reached it.
 */
package com.cs.discount;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cs.Tools.DbUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AccountBean;
import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.four.EditActivity;
import com.cs.discount.activity.four.ForgetPassActivity;
import com.cs.discount.activity.four.LoginActivity;
import com.cs.discount.activity.four.ModifyPassWord;
import com.cs.discount.activity.four.RegisterAccActivity;
import com.cs.discount.activity.four.RegisterActivity;
import com.cs.discount.activity.four.RegisterPhoneActivity;
import com.cs.discount.activity.four.ShopDetActivity;
import com.cs.discount.activity.four.XieYiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import http.HttpCom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, saved accounts, registration, agreement, password reset, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** Clicks the control and waits for the code's own message. */
    private static void says(Activity activity, int id, String toast) {
        // Reset first so the wait below can only match a toast raised by this click, not one left
        // over from an earlier step.
        ShadowToast.reset();
        Host.click(activity, id);
        Host.toast(toast);
    }

    /** Confirms the latest MillionDialog. */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // Runs the work that the OK click posted to the main looper before the caller's next
        // assertion.
        ShadowLooper.idleMainLooper();
    }

    /** Lets the 60 s SMS countdown run out. */
    private static void countdownEnds() {
        // Advances the main looper's clock past 60 s, so the countdown's posted ticks all run now
        // instead of the test waiting in real time.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
    }

    private static List<String> saved() throws Exception {
        List<String> names = new ArrayList<>();
        // findAll can return null, so the null check stands in for an empty list; the names keep
        // the table's order, which later assertions compare by index.
        List<AccountBean> all = DbUtils.getDB().findAll(AccountBean.class);
        if (all != null) for (AccountBean a : all) names.add(a.account);
        return names;
    }

    /** The profile screen's log-out button, confirmed. */
    private static void logOut(MainActivity main) {
        Host.click(main, R.id.rb_mcenter);
        Host.click(main, R.id.me_core);
        EditActivity edit = Host.follow(EditActivity.class);
        Host.click(edit, R.id.tuichu);
        confirm();
        // The profile screen finishing shows that the confirmed dialog went through the log-out
        // path.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void logsInAfterTheFormsChecksAndTheServersErrors() throws Exception {
        MainActivity main = Host.start();
        Host.logout();
        String account = Host.newAccount();
        LoginActivity login = Host.loginScreen(main);
        // Counted before the invalid attempts, so the equality after them shows none of those
        // attempts reached user/user_login.
        int calls = Host.calls("user/user_login");
        Host.type(login, R.id.ed_hao, "");
        says(login, R.id.te_login, "请输入账号");
        Host.type(login, R.id.ed_hao, "abc");
        says(login, R.id.te_login, "账号格式不正确");
        Host.type(login, R.id.ed_hao, account);
        says(login, R.id.te_login, "请输入密码");
        Host.type(login, R.id.ed_pass, "ab");
        says(login, R.id.te_login, "密码格式不正确");
        assertEquals(calls, Host.calls("user/user_login"));
        // The "x" prefix makes a name that is not registered, to get the server's unknown-user
        // error.
        Host.type(login, R.id.ed_hao, "x" + account);
        Host.type(login, R.id.ed_pass, "pass123");
        says(login, R.id.te_login, "用户不存在或被禁用");
        Host.type(login, R.id.ed_hao, account);
        Host.type(login, R.id.ed_pass, "wrong123");
        says(login, R.id.te_login, "密码错误");
        // Both server errors must leave nobody logged in.
        assertNull(Utils.getLoginUser());
        Host.type(login, R.id.ed_pass, "pass123");
        Host.click(login, R.id.te_login);
        Host.until(login::isFinishing);
        assertEquals(account, Utils.getLoginUser().account);
        // A successful login is also stored as the last saved account.
        assertEquals(account, saved().get(saved().size() - 1));
        // The login screen finishes at once when a user is already logged in.
        assertTrue(Host.loginScreen(main).isFinishing());
    }

    @Test
    public void logsOutFromTheProfile() {
        MainActivity main = Host.start();
        Host.login(main);
        logOut(main);
        assertNull(Utils.getLoginUser());
    }

    @Test
    public void picksOrRemovesASavedAccountAndClearsTheFields() throws Exception {
        MainActivity main = Host.start();
        // Two logins and two log-outs leave two saved accounts, with the second one used last.
        String first = Host.login(main);
        logOut(main);
        String second = Host.login(main);
        logOut(main);
        LoginActivity login = Host.loginScreen(main);
        // The login screen pre-fills the last account, and the clear button is visible only while
        // the field has text.
        assertEquals(second, Host.text(login, R.id.ed_hao));
        assertEquals(View.VISIBLE, login.findViewById(R.id.hao_delete).getVisibility());
        Host.click(login, R.id.hao_delete);
        assertEquals("", Host.text(login, R.id.ed_hao));
        assertEquals(View.GONE, login.findViewById(R.id.hao_delete).getVisibility());
        Host.type(login, R.id.ed_pass, "secret");
        Host.click(login, R.id.pass_delete);
        assertEquals("", Host.text(login, R.id.ed_pass));

        Host.click(login, R.id.btn_xiala);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The arrow turns 180 degrees while the saved-account popup is open and returns to 0 when
        // it closes.
        assertEquals(180f, login.findViewById(R.id.btn_xiala).getRotation(), 0);
        // Popup rows follow the saved table's order, so an account's index in saved() is its row.
        Host.clickItem(popup.getContentView(), saved().indexOf(first));
        assertEquals(first, Host.text(login, R.id.ed_hao));
        assertFalse(popup.isShowing());
        assertEquals(0f, login.findViewById(R.id.btn_xiala).getRotation(), 0);

        Host.click(login, R.id.btn_xiala);
        ListView rows = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int count = rows.getAdapter().getCount();
        int at = saved().indexOf(first);
        // getChildAt counts from the first visible row, hence the subtraction; the wait covers
        // rows not yet laid out.
        View row = Host.until(() -> rows.getChildAt(at - rows.getFirstVisiblePosition()));
        row.findViewById(R.id.delete).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(saved().contains(first));
        assertEquals(count - 1, rows.getAdapter().getCount());
        List<AccountBean> left = DbUtils.getDB().findAll(AccountBean.class);
        // After a delete, the remaining ids are renumbered 1 to n in order, leaving no gap where
        // the removed row was.
        for (int i = 0; i < left.size(); i++) assertEquals(i + 1, left.get(i).id);
    }

    @Test
    public void registersWithPhoneAndSmsCode() {
        MainActivity main = Host.start();
        Host.logout();
        Host.click(Host.loginScreen(main), R.id.zhuce);
        RegisterPhoneActivity register = Host.follow(RegisterPhoneActivity.class);
        String phone = Host.newPhone();
        Host.type(register, R.id.edt_phone, phone);
        says(register, R.id.tv_code, "验证码发送成功");
        // The code this phone number received from the server, which the form must echo back.
        String code = Host.sms(phone);
        Host.type(register, R.id.edt_code, code);
        Host.type(register, R.id.edt_password, "pass123");
        Host.click(register, R.id.check_girl);
        says(register, R.id.next, "注册成功");
        assertTrue(register.isFinishing());
        assertEquals(phone, Utils.getLoginUser().account);
        // Picking check_girl is stored as sex 1.
        assertEquals(1, Utils.getLoginUser().sex);
    }

    @Test
    public void phoneRegistrationChecksItsFormAndCountdown() {
        MainActivity main = Host.start();
        Host.logout();
        Host.click(Host.loginScreen(main), R.id.zhuce);
        RegisterPhoneActivity register = Host.follow(RegisterPhoneActivity.class);
        // Both endpoints are summed before the invalid clicks, so a single equality shows that
        // neither sending a code nor registering was attempted.
        int calls = Host.calls("user/send_msg") + Host.calls("user/user_phone_register");
        says(register, R.id.tv_code, "请输入手机号");
        says(register, R.id.next, "请输入手机号");
        // Eleven digits, yet rejected as a phone number, so the check looks at more than the
        // length.
        Host.type(register, R.id.edt_phone, "12345678901");
        says(register, R.id.tv_code, "手机号码格式不正确");
        says(register, R.id.next, "手机号码格式不正确");
        String phone = Host.newPhone();
        Host.type(register, R.id.edt_phone, phone);
        says(register, R.id.next, "请输入验证码");
        Host.type(register, R.id.edt_code, "000000");
        says(register, R.id.next, "请输入密码");
        Host.type(register, R.id.edt_password, "ab");
        says(register, R.id.next, "密码格式不正确");
        Host.type(register, R.id.edt_password, "pass123");
        says(register, R.id.next, "请选择性别");
        assertEquals(calls, Host.calls("user/send_msg") + Host.calls("user/user_phone_register"));
        Host.click(register, R.id.check_boy);
        // With a complete form but no code requested yet, the screen refuses to register.
        says(register, R.id.next, "请先获取验证码");

        says(register, R.id.tv_code, "验证码发送成功");
        String code = Host.sms(phone);
        // While the countdown runs, the button shows the seconds left, and a second tap is refused
        // with the wait time.
        Host.until(() -> Host.text(register, R.id.tv_code).matches("\\d+秒"));
        Host.click(register, R.id.tv_code);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("请于\\d+秒后重试"));
        // The 000000 typed earlier is not the code that was sent, so it is rejected.
        says(register, R.id.next, "验证码错误");
        countdownEnds();
        // Once the countdown ends, the label returns and a new request sends a different code.
        assertEquals("验证码", Host.text(register, R.id.tv_code));
        says(register, R.id.tv_code, "验证码发送成功");
        Host.until(() -> !code.equals(Host.sms(phone)));
    }

    @Test
    public void registersWithAnAccountNameAfterTheFormsChecks() {
        MainActivity main = Host.start();
        Host.logout();
        Host.click(Host.loginScreen(main), R.id.lebazhuce);
        RegisterAccActivity register = Host.follow(RegisterAccActivity.class);
        int calls = Host.calls("user/user_register");
        says(register, R.id.next, "请输入账号");
        Host.type(register, R.id.edt_nickname, "abc");
        says(register, R.id.next, "账号格式不正确");
        String account = "acc" + Host.newPhone();
        Host.type(register, R.id.edt_nickname, account);
        says(register, R.id.next, "请输入密码");
        Host.type(register, R.id.edt_password, "a b");
        says(register, R.id.next, "密码格式不正确");
        Host.type(register, R.id.edt_password, "pass123");
        says(register, R.id.next, "请输入确认密码");
        Host.type(register, R.id.edt_password1, "pass124");
        says(register, R.id.next, "两次密码不一致");
        Host.type(register, R.id.edt_password1, "pass123");
        says(register, R.id.next, "请选择性别");
        assertEquals(calls, Host.calls("user/user_register"));
        Host.click(register, R.id.check_boy);
        Host.type(register, R.id.edt_nickname, Host.newAccount());
        // An account made by Host.newAccount already exists, so this reaches the duplicate check.
        says(register, R.id.next, "用户已存在");
        Host.type(register, R.id.edt_nickname, account);
        says(register, R.id.next, "注册成功");
        assertTrue(register.isFinishing());
        assertEquals(account, Utils.getLoginUser().account);
    }

    @Test
    public void bothRegisterScreensShowTheAgreement() {
        MainActivity main = Host.start();
        Host.logout();
        LoginActivity login = Host.loginScreen(main);
        Host.click(login, R.id.zhuce);
        // Both register screens open the same agreement page; the first visit checks its title and
        // the URL loaded into its WebView.
        Host.click(Host.follow(RegisterPhoneActivity.class), R.id.xieyi);
        XieYiActivity page = Host.follow(XieYiActivity.class);
        assertEquals("用户协议", Host.text(page, R.id.title));
        assertEquals(HttpCom.XieYi, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // The login screen is still open under the register screens, so its second register button
        // opens the account-name form.
        Host.click(login, R.id.lebazhuce);
        Host.click(Host.follow(RegisterAccActivity.class), R.id.xieyi);
        Host.follow(XieYiActivity.class);
    }

    @Test
    public void registersThroughTheFourStepWizard() {
        MainActivity main = Host.start();
        Host.logout();
        // This route enters through a product page: the shop tab, then the first item once the
        // grid has loaded, then that item's register button.
        Host.click(main, R.id.rb_shop);
        GridView goods = (GridView) main.findViewById(R.id.data);
        Host.until(() -> goods.getAdapter().getCount() > 0);
        Host.clickItem(goods, 0);
        Host.click(Host.follow(ShopDetActivity.class), R.id.zhuce);
        RegisterActivity wizard = Host.follow(RegisterActivity.class);
        // step 1
        says(wizard, R.id.next, "请输入昵称");
        // Thirteen characters; the length error comes only after every field is filled, because
        // the empty-field checks run first.
        Host.type(wizard, R.id.edt_nickname, "一二三四五六七八九十一二三");
        says(wizard, R.id.next, "请输入密码");
        Host.type(wizard, R.id.edt_password, "12345");
        says(wizard, R.id.next, "请选择性别");
        Host.click(wizard, R.id.check_girl);
        says(wizard, R.id.next, "昵称长度大于12位字符");
        Host.type(wizard, R.id.edt_nickname, "小明");
        says(wizard, R.id.next, "密码长度小于6位字符");
        Host.type(wizard, R.id.edt_password, "1234567890123");
        says(wizard, R.id.next, "密码长度大于12位字符");
        Host.type(wizard, R.id.edt_password, "pass123");
        Host.click(wizard, R.id.next);
        // step 2
        Host.until(() -> wizard.findViewById(R.id.ed_phone));
        says(wizard, R.id.next, "请输入手机号");
        Host.type(wizard, R.id.ed_phone, "1234");
        says(wizard, R.id.next, "手机号码不正确");
        String phone = Host.newPhone();
        Host.type(wizard, R.id.ed_phone, phone);
        says(wizard, R.id.next, "发送成功");
        String code = Host.sms(phone);
        // step 3
        Host.until(() -> wizard.findViewById(R.id.ed_code));
        assertEquals(phone, Host.text(wizard, R.id.phone));
        says(wizard, R.id.next, "请输入验证码");
        // Letting the countdown expire makes the earlier code unusable, so entering it brings the
        // message to request a new one.
        countdownEnds();
        assertEquals("重新获取验证码", Host.text(wizard, R.id.time));
        Host.type(wizard, R.id.ed_code, code);
        says(wizard, R.id.next, "请重新获取验证码");
        Host.click(wizard, R.id.time);
        // Waits until the server holds a code different from the first one, then returns it.
        String again = Host.until(() -> code.equals(Host.sms(phone)) ? null : Host.sms(phone));
        Host.type(wizard, R.id.ed_code, again);
        Host.click(wizard, R.id.next);
        // step 4: the new user, logged in
        Host.until(() -> wizard.findViewById(R.id.xingbie));
        assertEquals("小明", Host.text(wizard, R.id.nickname));
        assertEquals(phone, Host.text(wizard, R.id.phone));
        // check_girl shows as 女 on the summary.
        assertEquals("女", Host.text(wizard, R.id.xingbie));
        assertEquals(phone, Utils.getLoginUser().account);
        // Next on the last step asks to log out; confirming it shows 退出.
        Host.click(wizard, R.id.next);
        confirm();
        Host.toast("退出");
        // chagePass opens the change-password screen and closes the wizard.
        Host.click(wizard, R.id.chagePass);
        ModifyPassWord change = Host.follow(ModifyPassWord.class);
        assertTrue(wizard.isFinishing());
        EditActivity.activity = null; // as in a new process: the profile screen was never opened
        Host.type(change, R.id.edt_yuan, "pass123");
        Host.type(change, R.id.edt_new, "pass456");
        Host.type(change, R.id.edt_agin, "pass456");
        says(change, R.id.ok, "修改成功");
        // After a password change, the user is logged out and sent to the login screen.
        Host.follow(LoginActivity.class);
        assertNull(Utils.getLoginUser());
    }

    @Test
    public void recoversAForgottenPassword() {
        MainActivity main = Host.start();
        Host.logout();
        String phone = Host.newPhone();
        // Registers a phone account with password old123 directly through the API, so there is an
        // account to recover.
        Host.post("user/send_msg", "phone", phone, "type", "1");
        Host.post("user/user_phone_register", "nickname", phone, "password", "old123", "sex", "0", "phone", phone,
                "v_code", Host.sms(phone));
        LoginActivity login = Host.loginScreen(main);
        Host.click(login, R.id.forget_password);
        ForgetPassActivity forget = Host.follow(ForgetPassActivity.class);
        // step 1: the new password twice
        says(forget, R.id.next, "请输入新密码");
        Host.type(forget, R.id.onePass, "new1234");
        says(forget, R.id.next, "请再次输入新密码");
        Host.type(forget, R.id.twePass, "new1235");
        says(forget, R.id.next, "两次密码不一致");
        Host.type(forget, R.id.onePass, "new12");
        says(forget, R.id.next, "密码长度小于6位字符");
        Host.type(forget, R.id.onePass, "new1234567890");
        says(forget, R.id.next, "密码长度大于12位字符");
        Host.type(forget, R.id.onePass, "new1234");
        Host.type(forget, R.id.twePass, "new1234");
        // Keeps clicking until the fallback toast for a device without QQ appears.
        Host.until(() -> {
            Host.click(forget, R.id.btn_kefu); // answers once Base/about_us has given the service QQ
            return ShadowToast.showedToast("本机未安装QQ应用");
        });
        Host.click(forget, R.id.next);
        // step 2: the code sent to the account's phone
        Host.until(() -> forget.findViewById(R.id.yanzheng));
        // Step 2 asks for the account on both the send button and the confirm button before it
        // checks the code.
        says(forget, R.id.yanzheng, "请输入账号");
        says(forget, R.id.ok, "请输入账号");
        Host.type(forget, R.id.phone, phone);
        says(forget, R.id.ok, "请输入验证码");
        says(forget, R.id.yanzheng, "验证码发送成功");
        Host.until(() -> Host.text(forget, R.id.yanzheng).matches("\\d+秒"));
        Host.type(forget, R.id.yanzhengma, Host.sms(phone));
        says(forget, R.id.ok, "密码修改成功");
        assertTrue(Host.tls("user/forget_password"));
        assertTrue(forget.isFinishing());
        // The new password works on the original login screen, which is still open underneath.
        Host.type(login, R.id.ed_hao, phone);
        Host.type(login, R.id.ed_pass, "new1234");
        Host.click(login, R.id.te_login);
        Host.until(login::isFinishing);
        assertEquals(phone, Utils.getLoginUser().account);
    }

    @Test
    public void anExpiredSessionAsksToLogInAgain() {
        MainActivity main = Host.start();
        String account = Host.login(main);
        Host.quiet(); // the first run's profile load is in before its token goes stale
        // Logging in again through the API gives the account a new token, so the one the app holds
        // is no longer accepted.
        Host.post("user/user_login", "account", account, "password", "pass123");
        // A fresh start, whose Me tab loads the profile with the old token.
        MainActivity again = Host.start();
        Host.click(again, R.id.rb_mcenter);
        Host.toast("用户信息过期，重新登录");
        Host.follow(LoginActivity.class);
        assertNull(Utils.getLoginUser());
    }

    @Test
    public void anExpiredSessionAnsweredAfterTheAppClosedOpensNothing() throws Exception {
        MainActivity main = Host.start();
        String account = Host.login(main);
        Host.quiet();
        Host.post("user/user_login", "account", account, "password", "pass123");
        MainActivity again = Host.start();
        int asked = Host.calls("user/get_user_info");
        again.findViewById(R.id.rb_mcenter).performClick(); // the Me tab asks for the profile
        while (Host.calls("user/get_user_info") == asked) Thread.sleep(20);
        ShadowToast.reset();
        Host.close(again); // Back twice, before the reply is handled
        Host.quiet();
        // No toast shows that the late expiry reply opened nothing once the activity had closed.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
