/*
 * Tests the profile screen reached from the me tab: its shown details, avatar change by camera or
 * album, nickname, sex, password, real-name verification, Alipay binding and binding or unbinding
 * a phone. Each test starts MainActivity, creates a fresh account with Host.newAccount and opens
 * EditActivity through profile, then drives the edit screens by taps and typed text. Form checks
 * run through Host.checks, with Host.calls counts taken before and after to show that rejected
 * input never reaches the server. user reads the server's copy of the account so the tests can
 * compare it with the app's cached login user from Utils.
 */
package com.cs.discount;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cs.Tools.Utils;
import com.cs.discount.activity.BindPhoneActivity;
import com.cs.discount.activity.BindedPhoneActivity;
import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.UnBindPhoneActivity;
import com.cs.discount.activity.four.BandPayActivity;
import com.cs.discount.activity.four.EditActivity;
import com.cs.discount.activity.four.LoginActivity;
import com.cs.discount.activity.four.ModifyNickName;
import com.cs.discount.activity.four.ModifyPassWord;
import com.cs.discount.activity.four.ModifySexActivity;
import com.cs.discount.activity.four.RenZhengActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile screen: details, avatar, nickname, sex, password, real name, Alipay, phone. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** How often the stand-in was called on this path so far. */

    /** Logs this account in and opens its profile from the me tab. */
    private static EditActivity profile(MainActivity main, String account) {
        // The profile is opened from the me tab's me_core entry after logging in.
        Host.login(main, account);
        Host.click(main, R.id.me_core);
        EditActivity edit = Host.follow(EditActivity.class);
        Host.quiet(); // the profile loads the screens asked for are in, so none lands after a change
        return edit;
    }

    /** The stand-in's user object of the logged-in account. */
    private static JSONObject user() throws Exception {
        // The server's own record of the account, read with the cached token, lets a test check
        // what was really saved rather than what the app shows.
        return new JSONObject(Host.post("user/get_user_info", "token", Utils.getLoginUser().token)).getJSONObject("data");
    }

    @Test
    public void profileDetailsOfTheAccount() {
        MainActivity main = Host.start();
        String account = Host.newAccount();
        EditActivity edit = profile(main, account);
        // A fresh account starts with its account name as nickname, sex 男, unverified, no phone
        // and no Alipay; the Alipay line only arrives after a later load.
        assertEquals(account, Host.text(edit, R.id.account));
        assertEquals(account, Host.text(edit, R.id.nickname));
        assertEquals("男", Host.text(edit, R.id.xingbie));
        assertEquals("未认证", Host.text(edit, R.id.renzheng_state));
        assertEquals("去绑定", Host.text(edit, R.id.tv_phone));
        Host.until(() -> Host.text(edit, R.id.renzheng_state1).equals("未绑定"));
        Host.until(() -> edit.findViewById(R.id.renzheng_lay).getVisibility() == View.VISIBLE);
    }

    /** Answers the request for a result as the picked app does: writes an image where the app asked, returns RESULT_OK. */
    private static void answer(Activity activity, String action, Intent data) throws Exception {
        // The next activity started for a result is awaited, then its action is checked against
        // the expected capture, pick or crop step.
        ShadowActivity.IntentForResult asked = Host.until(() -> shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(action, asked.intent.getAction());
        Uri out = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Only a file URI in EXTRA_OUTPUT gets a 64 × 64 PNG written to it, standing for the photo
        // the camera or cropper would save; other URIs are left alone.
        if (out != null && "file".equals(out.getScheme())) {
            try (FileOutputStream file = new FileOutputStream(new File(out.getPath()))) {
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, file);
            }
        }
        // The result is delivered for the same intent that was started, so the screen routes it to
        // the step that asked.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, data);
    }

    /** Taps touxiang and then a choice of the photo popup. */
    private static void photo(EditActivity edit, int choice) {
        Host.click(edit, R.id.touxiang);
        // The photo choices live in a popup window, so they are found in the latest popup's
        // content.
        Host.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), choice);
    }

    @Test
    public void changeTheAvatarByCameraOrAlbum() throws Exception {
        MainActivity main = Host.start();
        EditActivity edit = profile(main, Host.newAccount());
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Storage permission is denied first so that opening the album asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        // the system's permission dialog: the user refuses, then allows
        photo(edit, R.id.xiangce);
        // Robolectric shows no system permission dialog, so the test calls the screen's result
        // callback directly: a refusal must only toast.
        edit.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_DENIED});
        Host.toast("没有权限无法打开相册");
        photo(edit, R.id.paizhao);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // Granting the permission lets the camera path continue into capture and then crop, each
        // answered with RESULT_OK.
        edit.onRequestPermissionsResult(2, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        answer(edit, MediaStore.ACTION_IMAGE_CAPTURE, null);
        answer(edit, "com.android.camera.action.CROP", null);
        Host.toast("头像上传成功");
        String avatar = Utils.getLoginUser().tou;
        // The avatar cached after upload must equal the server's head_img.
        assertEquals(avatar, user().getString("head_img"));
        // the album, with the permission granted
        photo(edit, R.id.xiangce);
        answer(edit, Intent.ACTION_PICK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        answer(edit, "com.android.camera.action.CROP", null);
        // The album path must replace the avatar, so the wait is for the cached value to differ
        // from the camera upload.
        Host.until(() -> !avatar.equals(Utils.getLoginUser().tou));
        assertEquals(Utils.getLoginUser().tou, user().getString("head_img"));
    }

    @Test
    public void changeTheNickname() {
        MainActivity main = Host.start();
        EditActivity edit = profile(main, Host.newAccount());
        Host.click(edit, R.id.XG_nickname);
        ModifyNickName nick = Host.follow(ModifyNickName.class);
        Host.click(nick, R.id.Save);
        // An empty nickname is refused before saving.
        Host.toast("请输入昵称");
        Host.type(nick, R.id.edt_name, "小明同学");
        Host.click(nick, R.id.Save);
        Host.until(nick::isFinishing);
        // back on the me tab, the summary shows it
        Host.resume(main);
        Host.until(() -> ((TextView) main.findViewById(R.id.nick_name)).getText().toString().equals("小明同学"));
    }

    @Test
    public void changeTheSex() {
        MainActivity main = Host.start();
        EditActivity edit = profile(main, Host.newAccount());
        Host.click(edit, R.id.xingbie_lay);
        ModifySexActivity sex = Host.follow(ModifySexActivity.class);
        CheckBox boy = (CheckBox) sex.findViewById(R.id.check_boy);
        assertTrue(boy.isChecked());
        // Unchecking the only checked box leaves no sex chosen, which is refused; choosing girl
        // then succeeds.
        boy.setChecked(false);
        Host.click(sex, R.id.ok);
        Host.toast("请选择性别");
        ((CheckBox) sex.findViewById(R.id.check_girl)).setChecked(true);
        Host.click(sex, R.id.ok);
        Host.toast("修改成功");
        assertTrue(sex.isFinishing());
        // Worked case: the cached sex becomes 1, which the edit screen shows as 女 once resumed.
        assertEquals(1, Utils.getLoginUser().sex);
        Host.resume(edit);
        assertEquals("女", Host.text(edit, R.id.xingbie));
    }

    @Test
    public void changeThePasswordAndLogInAgain() throws Exception {
        MainActivity main = Host.start();
        String account = Host.newAccount();
        EditActivity edit = profile(main, account);
        Host.click(edit, R.id.XG_password);
        ModifyPassWord password = Host.follow(ModifyPassWord.class);
        // The count of change requests before the checks must match the count after, proving each
        // rejected row stays on the phone.
        int sent = Host.calls("user/change_pwd ");
        // Each row gives the three field values in order followed by the message expected; the
        // last row fails because the new password equals the old one.
        Host.checks(password, R.id.ok, new int[]{R.id.edt_yuan, R.id.edt_new, R.id.edt_agin}, new String[]{"", "", "", "请输入原密码"},
                new String[]{"pass123", "", "", "请输入新密码"}, new String[]{"pass123", "newpass1", "", "请再次输入密码"},
                new String[]{"pass123", "newpass1", "newpass2", "两次输入不一致"}, new String[]{"pass123", "pass123", "pass123", "新密码不能和旧密码一致"});
        assertEquals(sent, Host.calls("user/change_pwd "));
        // the stand-in's rules: the old password must match
        Host.type(password, R.id.edt_yuan, "wrong12");
        Host.type(password, R.id.edt_new, "newpass1");
        Host.type(password, R.id.edt_agin, "newpass1");
        Host.click(password, R.id.ok);
        Host.toast("原密码输入不正确");
        // Only the old password field is retyped; the new and confirmation fields keep newpass1.
        Host.type(password, R.id.edt_yuan, "pass123");
        Host.click(password, R.id.ok);
        Host.toast("修改成功");
        // A successful change logs the user out, closes both screens and opens the login screen;
        // the new password then logs in with code 200.
        Host.started(LoginActivity.class);
        assertNull(Utils.getLoginUser());
        assertTrue(password.isFinishing() && edit.isFinishing());
        assertEquals(200, new JSONObject(Host.post("user/user_login", "account", account, "password", "newpass1")).getInt("code"));
    }

    @Test
    public void realNameVerification() {
        MainActivity main = Host.start();
        EditActivity edit = profile(main, Host.newAccount());
        Host.click(edit, R.id.renzheng_lay);
        RenZhengActivity renzheng = Host.follow(RenZhengActivity.class);
        int sent = Host.calls("User/idcard_change ");
        // The rows cover an empty name, a Latin name, an empty id and a 14-digit id; none must
        // reach the server.
        Host.checks(renzheng, R.id.ok, new int[]{R.id.et_name, R.id.et_idcard}, new String[]{"", "", "请输入姓名"},
                new String[]{"Tom", "", "姓名格式有误"}, new String[]{"张三丰", "", "请输入身份证号"},
                new String[]{"张三丰", "11010119900307", "身份证号码格式有误"});
        assertEquals(sent, Host.calls("User/idcard_change "));
        // With the name 张三丰 still typed, an 18-digit id passes and is submitted.
        Host.type(renzheng, R.id.et_idcard, "110101199003071234");
        Host.click(renzheng, R.id.ok);
        Host.toast("提交成功");
        Host.until(renzheng::isFinishing);
        // A verified account has age_status 2, which the edit screen shows as verified once
        // resumed.
        assertEquals(2, Utils.getLoginUser().age_status);
        Host.resume(edit);
        assertEquals("已认证", Host.text(edit, R.id.renzheng_state));
        // verified: the screen only shows the data, masked
        Host.click(edit, R.id.renzheng_lay);
        RenZhengActivity shown = Host.follow(RenZhengActivity.class);
        assertEquals("张三丰", Host.text(shown, R.id.tvName));
        // Worked case: the 18-digit id shows its first 3 and last 7 digits with the 8 between
        // masked.
        assertEquals("110********3071234", Host.text(shown, R.id.tvIdCard));
        assertEquals(View.INVISIBLE, shown.findViewById(R.id.ok).getVisibility());
    }

    @Test
    public void bindAnAlipayAccount() {
        MainActivity main = Host.start();
        EditActivity edit = profile(main, Host.newAccount());
        Host.until(() -> Host.text(edit, R.id.renzheng_state1).equals("未绑定"));
        Host.click(edit, R.id.bangding_pay);
        BandPayActivity pay = Host.follow(BandPayActivity.class);
        int sent = Host.calls("user/update_alipay ");
        // The rows show an Alipay account must look like a phone number, the name must be Chinese
        // and longer than one character, and a two-character password is rejected.
        Host.checks(pay, R.id.btn_tijiao, new int[]{R.id.edit_hao, R.id.edit_name, R.id.edit_pass},
                new String[]{"", "", "", "请输入支付宝账号"}, new String[]{"alipay", "", "", "支付宝账号格式有误"},
                new String[]{"13812345678", "", "", "请输入姓名"}, new String[]{"13812345678", "Tom", "", "输入姓名不合法"},
                new String[]{"13812345678", "张", "", "真实姓名必须大于两个汉字"}, new String[]{"13812345678", "张三", "", "请输入登录密码"},
                new String[]{"13812345678", "张三", "12", "密码格式不正确"});
        assertEquals(sent, Host.calls("user/update_alipay "));
        // the stand-in asks for the login password
        Host.type(pay, R.id.edit_pass, "wrong12");
        Host.click(pay, R.id.btn_tijiao);
        Host.toast("密码错误");
        Host.type(pay, R.id.edit_pass, "pass123");
        Host.click(pay, R.id.btn_tijiao);
        Host.toast("绑定成功");
        assertTrue(pay.isFinishing());
        Host.resume(edit);
        // Worked case: the bound account shows its first 3 and last 4 digits with 4 masked, and
        // the name keeps only its first character, giving 138****5678,张**.
        Host.until(() -> Host.text(edit, R.id.renzheng_state1).equals("138****5678,张**"));
    }

    @Test
    public void bindAPhoneNumber() throws Exception {
        MainActivity main = Host.start();
        EditActivity edit = profile(main, Host.newAccount());
        Host.click(edit, R.id.rl_bind_phone);
        BindPhoneActivity bind = Host.follow(BindPhoneActivity.class);
        // Submit stays disabled until a code is typed.
        assertFalse(bind.findViewById(R.id.btn_bind_submit).isEnabled());
        Host.click(bind, R.id.btn_bind_code);
        Host.toast("请输入手机号");
        Host.type(bind, R.id.et_bind_phone, "12345");
        Host.click(bind, R.id.btn_bind_code);
        Host.toast("手机号码不正确");
        String phone = Host.newPhone();
        Host.type(bind, R.id.et_bind_phone, phone);
        Host.click(bind, R.id.btn_bind_code);
        Host.toast("验证码发送成功");
        // The code typed is chosen to differ from the one sent: if the server sent 000000 the test
        // types 111111, otherwise 000000, so this submit is always refused.
        Host.type(bind, R.id.et_bind_code, "000000".equals(Host.sms(phone)) ? "111111" : "000000");
        assertTrue(bind.findViewById(R.id.btn_bind_submit).isEnabled());
        Host.click(bind, R.id.btn_bind_submit);
        Host.toast("验证码错误");
        Host.type(bind, R.id.et_bind_code, Host.sms(phone));
        Host.click(bind, R.id.btn_bind_submit);
        // A correct code opens a dialog; pressing its ok closes the binding screen.
        Host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        Host.until(bind::isFinishing);
        assertTrue(Host.tls("User/bind_phone"));
        // The server now holds the new phone on the account.
        assertEquals(phone, user().getString("phone"));
    }

    @Test
    public void unbindThePhoneNumber() throws Exception {
        MainActivity main = Host.start();
        // an account whose phone was bound before this login
        String account = Host.newAccount();
        String phone = Host.newPhone();
        String token = Host.token(account);
        // The phone is bound on the server before logging in, so the app first sees it without
        // having bound it itself.
        Host.post("User/send_sms", "phone", phone, "type", "1");
        Host.post("User/bind_phone", "phone", phone, "token", token, "vcode", Host.sms(phone));
        EditActivity edit = profile(main, account);
        // the login keeps no phone on the phone; a sex change stores the account's data as the stand-in has it
        Host.click(edit, R.id.xingbie_lay);
        ModifySexActivity sex = Host.follow(ModifySexActivity.class);
        ((CheckBox) sex.findViewById(R.id.check_girl)).setChecked(true);
        Host.click(sex, R.id.ok);
        Host.until(sex::isFinishing);
        Host.resume(edit);
        assertEquals(phone, Host.text(edit, R.id.tv_phone));
        Host.click(edit, R.id.rl_bind_phone);
        BindedPhoneActivity bound = Host.follow(BindedPhoneActivity.class);
        // The bound screen shows the phone masked by Utils.hindPhone at the end of its text.
        assertTrue(Host.text(bound, R.id.tv_bind_phone).endsWith(Utils.hindPhone(phone)));
        Host.click(bound, R.id.btn_unbind_phone);
        assertEquals("解除绑定？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        UnBindPhoneActivity unbind = Host.follow(UnBindPhoneActivity.class);
        // split with limit -1 keeps trailing empty parts, so its length is the number of SMS lines
        // for this phone plus one: with 2 such lines the length is 3. A larger count later proves
        // a new code was sent.
        int sms = Host.serverLog().split("SMS " + phone, -1).length;
        Host.click(unbind, R.id.btn_unbind_code);
        Host.toast("验证码发送成功");
        Host.until(() -> Host.serverLog().split("SMS " + phone, -1).length > sms);
        Host.type(unbind, R.id.et_unbind_code, Host.sms(phone));
        Host.click(unbind, R.id.btn_unbind_submit);
        // The wait checks the dialog title too, since earlier dialogs would otherwise match.
        Host.until(() -> ShadowDialog.getLatestDialog() != null && "解绑成功".equals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString()));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // After unbinding, the app offers binding again, closes both phone screens, and the
        // server's phone field is empty.
        Host.started(BindPhoneActivity.class);
        assertTrue(bound.isFinishing() && unbind.isFinishing());
        assertEquals("", user().getString("phone"));
    }
}
