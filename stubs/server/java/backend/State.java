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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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

    State(File file) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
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
        public String alipay = "";
        public String alipay_real_name = "";
        /** The bound Clash Royale tag and its profile (User/bind_tag_info). */
        public String tag = "";
        public String badgeid = "";
        public String badgename = "";
        public String username = "";
        public String explevel = "";

        public Account(String account, String password, String nickname, int sex) {
            this.account = account;
            this.password = password;
            this.nickname = nickname;
            this.sex = sex;
        }

        /** The user object of API.md §6.2, with every key that any of its parsers reads. */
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
