// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in's state: the seed data (seed.json, read-only: games, types, specials, gifts, servers,
 * articles, goods, slider, about_us, promote sites, pages, player tags, card decks) and what lives in
 * memory (accounts and their tokens; later calls add their own maps here). Routes runs one action at a
 * time, so nothing here needs locking.
 */
public final class State {
    public final JsonObject seed;
    /** Start time, Unix seconds: the seed gives times relative to it (servers' "start" in hours). */
    public final long started = System.currentTimeMillis() / 1000;
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Account> tokens = new HashMap<>();
    /** The last SMS code sent to each phone (sign-in services' stand-in: the code goes to the log). */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Game/thumbsUp: the day (yyyy-MM-dd) a device last liked a game ("<game id>/<device>"), and the likes per game. */
    public final Map<String, String> liked = new HashMap<>();
    public final Map<Integer, Integer> likes = new HashMap<>();
    /** comment/add_comment: comments (cats 2) and guides (cats 1), newest first. */
    public final List<JsonObject> comments = new ArrayList<>();
    /** Game/postRebate: the rebate applications, as sent. */
    public final List<Map<String, String>> rebates = new ArrayList<>();
    /** Pay/recharge and the legacy app.php/ order: the orders, oldest first; billing is a stand-in, so none is ever paid. */
    public final List<JsonObject> orders = new ArrayList<>();

    /** api/tools leo_refresh: when each player tag was last crawled again (Unix seconds). */
    public final Map<String, Long> refreshed = new HashMap<>();

    State(File file) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        // accounts that exist before the start, with the records that only the backend's operators and the
        // games' own payments make (bound coins, spending)
        for (JsonObject a : list("accounts")) {
            Account user = new Account(a.get("account").getAsString(), a.get("password").getAsString(),
                    a.get("nickname").getAsString(), a.get("sex").getAsInt());
            user.balance = a.get("balance").getAsString();
            for (JsonElement e : a.getAsJsonArray("bind_coins")) user.bindCoins.add(e.getAsJsonObject());
            for (JsonElement e : a.getAsJsonArray("spends")) user.spends.add(e.getAsJsonObject());
            accounts.put(user.account, user);
        }
    }

    /** A seed list, e.g. list("games"). */
    public List<JsonObject> list(String key) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) items.add(e.getAsJsonObject());
        return items;
    }

    /** The item of a seed list with this id, or null. */
    public JsonObject find(String key, int id) {
        for (JsonObject item : list(key)) {
            if (item.get("id").getAsInt() == id) return item;
        }
        return null;
    }

    /** A plain page of seed.json's "pages" ("controller/action" in lower case), or null. */
    public String page(String name) {
        JsonElement page = seed.getAsJsonObject("pages").get(name);
        return page == null ? null : page.getAsString();
    }

    /** "Sends" a new 6-digit code to the phone: keeps it and writes "SMS <phone> <code>" to the log. */
    public void sendSms(String phone) {
        String code = String.format("%06d", new Random().nextInt(1000000));
        smsCodes.put(phone, code);
        Main.log("SMS " + phone + " " + code);
    }

    /** Checks (and on success uses up) the code sent to the phone; fails with the client's error codes. */
    public void useSms(String phone, String code) {
        if (code == null || code.isEmpty()) throw Reply.fail(1019, "验证码不能为空");
        if (!smsCodes.containsKey(phone)) throw Reply.fail(1020, "请先获取验证码");
        if (!smsCodes.get(phone).equals(code)) throw Reply.fail(1022, "验证码错误");
        smsCodes.remove(phone);
    }

    /** Gives the account a new token; the one it had stops working. */
    public String issueToken(Account account) {
        if (account.token != null) tokens.remove(account.token);
        account.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(account.token, account);
        return account.token;
    }

    /** An account of the app; registered and changed through the calls. */
    public static final class Account {
        public final String account;
        public String password;
        public String nickname;
        public String token;
        public int sex;
        public String phone = "";
        public String head_img = "";
        public String balance = "0.00";
        public int point;
        public String idcard = "";
        public String real_name = "";
        /** Real-name state: 0 not verified, 1 failed, 2 verified, 3 verified minor. */
        public int age_status;
        /** Day of the last daily sign-in (yyyy-MM-dd), "" for none. */
        public String signedOn = "";
        /** Days signed in a row up to signedOn (Point/sign_in), 1 to 7. */
        public int signDays;
        /** Points earned (Point/get_user_data type 1), newest first. */
        public final List<JsonObject> pointsEarned = new ArrayList<>();
        /** Points spent (PointShop/buy, point_convert_coin): the redemption records, newest first. */
        public final List<JsonObject> redemptions = new ArrayList<>();
        /** Delivery addresses (UserAddress/...): id, name, phone, city, address; the default one first. */
        public final List<JsonObject> addresses = new ArrayList<>();
        public String alipay = "";
        public String alipay_real_name = "";
        /** The bound Clash Royale tag and its profile (User/bind_tag_info). */
        public String tag = "";
        public String badgeid = "";
        public String badgename = "";
        public String username = "";
        public String explevel = "";
        /** The account whose invitation brought this one (Share/...), "" for none; and when it signed up. */
        public String inviter = "";
        public final long created = System.currentTimeMillis() / 1000;
        /** Gift bags claimed (gift id → its code, in claim order); a deleted record stays claimed. */
        public final Map<Integer, String> gifts = new LinkedHashMap<>();
        /** The gift ids whose claim records the account deleted. */
        public final Set<Integer> giftsDeleted = new HashSet<>();
        /** The games the account collected (Game/collect_game), in collecting order. */
        public final Set<Integer> collected = new LinkedHashSet<>();
        /** Bound platform coins per game (User/get_user_bind_coin): game_name, bind_balance. */
        public final List<JsonObject> bindCoins = new ArrayList<>();
        /** Spending records (user/get_user_spend), newest first: type, game_name, pay_amount, pay_time. */
        public final List<JsonObject> spends = new ArrayList<>();

        public Account(String account, String password, String nickname, int sex) {
            this.account = account;
            this.password = password;
            this.nickname = nickname;
            this.sex = sex;
        }

        /** The user object, with every key that any of its parsers reads. */
        public JsonObject toJson() {
            return Reply.obj("account", account, "nickname", nickname, "token", token, "head_img", head_img,
                    "balance", balance, "phone", phone, "sex", sex, "point", String.valueOf(point), "idcard", idcard,
                    "real_name", real_name, "age_status", age_status,
                    "status", LocalDate.now().toString().equals(signedOn) ? 0 : 1, "tag", tag, "badgeid", badgeid,
                    "badgename", badgename, "username", username, "explevel", explevel, "alipay", alipay,
                    "alipay_real_name", alipay_real_name);
        }
    }
}
