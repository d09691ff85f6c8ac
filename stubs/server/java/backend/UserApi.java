// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/** app.php/user/... and User/...: accounts, tokens and the start's user calls. */
final class UserApi extends Controller {
    UserApi(State state) {
        super(state);
        on("open_picture", r -> Reply.ok(state.seed.get("open_picture")));
        on("get_promote_site", this::promoteSite);
        on("user_register", this::register);
        on("user_login", this::login);
        on("send_msg", this::sendMsg);
        on("user_phone_register", this::phoneRegister);
        on("forget_send_msg", this::forgetSendMsg);
        on("forget_password", this::forgetPassword);
        on("get_user_info", r -> Reply.ok(r.user().toJson()));
        on("get_tool_age", r -> Reply.json(Reply.obj("code", 200, "status", state.seed.get("real_name_check"))));
        on("update_user", this::updateUser);
        on("change_pwd", this::changePassword);
        on("idcard_change", this::idcard);
        on("update_alipay", this::updateAlipay);
        on("send_sms", this::sendSms);
        on("bind_phone", this::bindPhone);
        on("unbind_phone", this::unbindPhone);
        on("get_user_bind_coin", r -> Reply.list(r.page(r.user().bindCoins), 1061, "暂无记录"));
        on("get_user_spend", r -> Reply.list(r.page(r.user().spends), 1061, "暂无记录"));
        on("bind_tag_info", this::bindTag);
    }

    /** The customer-service QQ of the channel (promote_id); an unknown channel gets the first site's. */
    private Reply promoteSite(Request r) {
        String id = r.get("promote_id", "0");
        JsonObject site = state.list("promote_sites").get(0);
        for (JsonObject s : state.list("promote_sites")) {
            if (s.get("id").getAsString().equals(id)) site = s;
        }
        return Reply.ok(site.get("qq"));
    }

    private Reply register(Request r) {
        String account = r.get("account", "");
        String password = r.get("password", "");
        if (account.isEmpty() || password.isEmpty()) return Reply.error(1089, "账号或密码不能为空!");
        if (!account.matches("[A-Za-z0-9_]{6,15}")) return Reply.error(1025, "用户名不合法");
        if (state.accounts.containsKey(account)) return Reply.error(1017, "用户已存在");
        State.Account user = new State.Account(account, password, account, r.getInt("sex", 0));
        state.accounts.put(account, user);
        user.inviter = r.get("invite_account", ""); // sent by the invitation's sign-up page
        state.issueToken(user);
        return Reply.ok("注册成功", user.toJson());
    }

    private Reply login(Request r) {
        String account = r.get("account", "");
        String password = r.get("password", "");
        if (account.isEmpty() || password.isEmpty()) return Reply.error(1089, "账号或密码不能为空!");
        State.Account user = state.accounts.get(account);
        if (user == null) return Reply.error(1004, "用户不存在或被禁用");
        if (!user.password.equals(password)) return Reply.error(1005, "密码错误");
        state.issueToken(user);
        return Reply.ok("登录成功", user.toJson());
    }

    /** SMS code for phone registration (type 1 first, 2 to resend); a phone already registered is refused. */
    private Reply sendMsg(Request r) {
        String phone = r.get("phone", "");
        if (phone.isEmpty()) return Reply.error(1029, "手机号不能为空");
        if (!phone.matches("1[345678]\\d{9}")) return Reply.error(1101, "手机号码不正确!");
        if (byNameOrPhone(phone) != null) return Reply.error(1017, "用户已存在");
        state.sendSms(phone);
        return Reply.ok("发送成功", null);
    }

    /** Registers the phone as the account name once its SMS code matches. */
    private Reply phoneRegister(Request r) {
        String phone = r.get("phone", "");
        String password = r.get("password", "");
        if (phone.isEmpty() || password.isEmpty()) return Reply.error(1089, "账号或密码不能为空!");
        if (byNameOrPhone(phone) != null) return Reply.error(1017, "用户已存在");
        state.useSms(phone, r.get("v_code"));
        State.Account user = new State.Account(phone, password, r.get("nickname", phone), r.getInt("sex", 0));
        user.phone = phone;
        state.accounts.put(phone, user);
        state.issueToken(user);
        return Reply.ok("注册成功", user.toJson());
    }

    /** The account by its name or its bound phone, or null. */
    private State.Account byNameOrPhone(String name) {
        if (state.accounts.containsKey(name)) return state.accounts.get(name);
        for (State.Account a : state.accounts.values()) {
            if (!a.phone.isEmpty() && a.phone.equals(name)) return a;
        }
        return null;
    }

    /** SMS code for a password reset, to the phone bound to the account. */
    private Reply forgetSendMsg(Request r) {
        State.Account user = byNameOrPhone(r.get("account", ""));
        if (user == null) return Reply.error(1004, "用户不存在或被禁用");
        if (user.phone.isEmpty()) return Reply.error(1039, "该用户未绑定手机号");
        state.sendSms(user.phone);
        return Reply.ok("发送成功", null);
    }

    /** Sets the new password once the code sent to the account's phone matches. */
    private Reply forgetPassword(Request r) {
        State.Account user = byNameOrPhone(r.get("account", ""));
        if (user == null) return Reply.error(1004, "用户不存在或被禁用");
        if (r.get("password", "").isEmpty()) return Reply.error(1089, "账号或密码不能为空!");
        state.useSms(user.phone, r.get("v_code"));
        user.password = r.get("password");
        return Reply.ok("密码修改成功", null);
    }

    /** Keeps the player tag and its profile on the account; get_user_info then gives them back. */
    private Reply bindTag(Request r) {
        State.Account user = r.user();
        user.tag = r.get("tag", "");
        user.badgeid = r.get("badgeid", "");
        user.badgename = r.get("badgename", "");
        user.username = r.get("username", "");
        user.explevel = r.get("explevel", "");
        return Reply.ok("绑定成功", null);
    }

    /** Changes the nickname or the sex (0 male, 1 female); replies with the user object. */
    private Reply updateUser(Request r) {
        State.Account user = r.user();
        String nickname = r.get("nickname");
        String sex = r.get("sex");
        if (nickname == null && sex == null) return Reply.error(1074, "修改信息不明确");
        if (nickname != null && nickname.trim().isEmpty()) return Reply.error(1012, "修改失败");
        if (sex != null && !sex.matches("[01]")) return Reply.error(1090, "参数错误!");
        if (nickname != null) user.nickname = nickname;
        if (sex != null) user.sex = Integer.parseInt(sex);
        return Reply.ok("修改成功", user.toJson());
    }

    /** A new password of 6-20 letters or digits, given the old one. */
    private Reply changePassword(Request r) {
        State.Account user = r.user();
        String old = r.get("old_pwd", "");
        String password = r.get("new_pwd", "");
        if (!user.password.equals(old)) return Reply.error(1006, "原密码输入不正确");
        if (password.length() < 6 || password.length() > 20) return Reply.error(1092, "新密码长度在6-20个字符!");
        if (!password.matches("[A-Za-z0-9]+")) return Reply.error(1093, "新密码由字母或数字组成!");
        if (password.equals(old)) return Reply.error(1094, "新密码和旧密码不能一致!");
        user.password = password;
        return Reply.ok("修改成功", null);
    }

    /** Real-name verification, once per account and per ID number: age_status 2 adult, 3 minor. */
    private Reply idcard(Request r) {
        State.Account user = r.user();
        String name = r.get("real_name", "");
        String id = r.get("idcard", "").toUpperCase();
        if (state.seed.get("real_name_check").getAsInt() != 1) return Reply.error(1086, "实名认证暂未开启");
        if (user.age_status == 2 || user.age_status == 3) return Reply.error(1122, "该用户已经填写过身份数据!");
        if (!name.matches("[\\u4e00-\\u9fa5]{2,5}")) return Reply.error(1110, "姓名不符合规范!");
        LocalDate birth;
        try {
            String date = id.matches("\\d{17}[\\dX]") ? id.substring(6, 14) : id.matches("\\d{15}") ? "19" + id.substring(6, 12) : "";
            birth = LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            return Reply.error(1123, "身份证号码不正确!");
        }
        for (State.Account other : state.accounts.values()) {
            if (other != user && other.idcard.equals(id)) return Reply.error(1087, "身份证号码已被使用!");
        }
        user.real_name = name;
        user.idcard = id;
        user.age_status = birth.plusYears(18).isAfter(LocalDate.now()) ? 3 : 2;
        return Reply.ok("提交成功", Reply.obj("age_status", user.age_status, "real_name", name, "idcard", id));
    }

    /** Binds an Alipay account (phone or e-mail) and its holder's name, given the login password. */
    private Reply updateAlipay(Request r) {
        State.Account user = r.user();
        String alipay = r.get("alipay", "");
        String name = r.get("alipay_real_name", "");
        if (alipay.isEmpty() || name.isEmpty()) return Reply.error(1001, "数据不能为空");
        if (!user.password.equals(r.get("pwd", ""))) return Reply.error(1005, "密码错误");
        user.alipay = alipay;
        user.alipay_real_name = name;
        return Reply.ok("绑定成功", null);
    }

    /** SMS code to bind a phone no account has (type 1) or to unbind a bound one (type 2). */
    private Reply sendSms(Request r) {
        String phone = r.get("phone", "");
        if (phone.isEmpty()) return Reply.error(1029, "手机号不能为空");
        if (!phone.matches("1[345678]\\d{9}")) return Reply.error(1101, "手机号码不正确!");
        boolean bound = byNameOrPhone(phone) != null;
        if (bound && !"2".equals(r.get("type"))) return Reply.error(1098, "该手机号已被绑定!");
        if (!bound && "2".equals(r.get("type"))) return Reply.error(1099, "该手机号不存在!");
        state.sendSms(phone);
        return Reply.ok("发送成功", null);
    }

    /** Binds the phone its SMS code was sent to; an account binds one phone at a time. */
    private Reply bindPhone(Request r) {
        State.Account user = r.user();
        String phone = r.get("phone", "");
        if (!user.phone.isEmpty()) return Reply.error(1125, "该用户已经绑定过手机号，请解绑后再来!");
        if (byNameOrPhone(phone) != null) return Reply.error(1098, "该手机号已被绑定!");
        state.useSms(phone, r.get("vcode"));
        user.phone = phone;
        return Reply.ok("绑定成功", user.toJson());
    }

    /** Unbinds the account's phone, given the SMS code sent to it. */
    private Reply unbindPhone(Request r) {
        State.Account user = r.user();
        String phone = r.get("phone", "");
        if (user.phone.isEmpty() || !user.phone.equals(phone)) return Reply.error(1105, "解绑失败!");
        state.useSms(phone, r.get("vcode"));
        user.phone = "";
        return Reply.ok("解绑成功", user.toJson());
    }
}
