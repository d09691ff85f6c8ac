package backend;

import com.google.gson.JsonObject;

/** app.php/user/... and User/...: accounts, tokens and the start's user calls. */
final class UserApi extends Controller {
    UserApi(State state) {
        super(state);
        on("open_picture", r -> Reply.ok(state.seed.get("open_picture")));
        on("get_promote_site", this::promoteSite);
        on("user_register", this::register);
        on("user_login", this::login);
        on("get_user_info", r -> Reply.ok(r.user().toJson()));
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
}
