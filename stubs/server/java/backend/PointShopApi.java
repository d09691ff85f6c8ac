// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** app.php/PointShop/...: the points-shop goods, exchanges for points and their records. */
final class PointShopApi extends Controller {
    /** Points a platform coin costs. */
    static final int COIN = 100;
    private int lastRecord;

    PointShopApi(State state) {
        super(state);
        on("get_lists", this::lists);
        on("get_data", this::data);
        on("buy", this::buy);
        on("point_convert_coin", this::convert);
        on("get_user_buy_record", this::records);
        on("get_buy_record_detail", this::detail);
    }

    private Reply lists(Request r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject good : r.page(state.list("goods"))) {
            items.add(Reply.obj("id", good.get("id"), "good_name", good.get("good_name"), "cover", good.get("cover"),
                    "price", good.get("price")));
        }
        return Reply.list(items, 1034, "暂无数据");
    }

    /** Pieces of the good exchanged so far, by all accounts. */
    private int sold(JsonObject good) {
        int sold = 0;
        for (State.Account account : state.accounts.values()) {
            for (JsonObject record : account.redemptions) {
                if (good.get("id").getAsString().equals(record.get("good_id").getAsString())) sold += record.get("number").getAsInt();
            }
        }
        return sold;
    }

    private JsonObject good(Request r, String key) {
        JsonObject good = state.find("goods", r.getInt(key, 0));
        if (good == null) throw Reply.fail(1055, "商品信息错误");
        return good;
    }

    private Reply data(Request r) {
        JsonObject good = good(r, "id");
        return Reply.ok(Reply.obj("cover", good.get("cover"), "good_name", good.get("good_name"), "price", good.get("price"),
                "good_info", good.get("good_info"), "number", String.valueOf(good.get("number").getAsInt() - sold(good)),
                "good_type", good.get("good_type"), "good_usage", good.get("good_usage")));
    }

    /** Spends the user's points on num pieces of the good: virtual goods get their codes, others go to the address. */
    private Reply buy(Request r) {
        State.Account user = r.user();
        JsonObject good = good(r, "good_id");
        int num = r.getInt("num", 0);
        int type = good.get("good_type").getAsInt();
        if (num < 1 || type == 2 && num > 1) return Reply.error(1060, "购买失败");
        int sold = sold(good);
        if (good.get("number").getAsInt() - sold < num) return Reply.error(1109, "库存不足!");
        int cost = good.get("price").getAsInt() * num;
        if (user.point < cost) return Reply.error(1063, "兑换失败：积分不足");
        JsonObject record = record(good.get("id").getAsInt(), good.get("good_name"), cost, num, type);
        record.add("cover", good.get("cover"));
        record.add("good_usage", good.get("good_usage"));
        JsonArray keys = new JsonArray();
        if (type == 1) {
            JsonObject address = UserAddressApi.find(user, r.getInt("address_id", 0));
            if (address == null) return Reply.error(1111, "用户地址不存在!");
            record.add("user_name", address.get("name"));
            record.add("phone", address.get("phone"));
            record.addProperty("address", address.get("city").getAsString() + address.get("address").getAsString());
        } else {
            JsonArray codes = good.getAsJsonArray("codes");
            for (int i = sold; i < sold + num && i < codes.size(); i++) keys.add(codes.get(i));
        }
        record.add("good_key", keys);
        user.point -= cost;
        user.redemptions.add(0, record);
        return Reply.ok("兑换成功", null);
    }

    /** A new redemption record, not yet kept. */
    private JsonObject record(int good, Object name, int cost, int num, int type) {
        return Reply.obj("id", ++lastRecord, "good_name", name, "create_time", String.valueOf(System.currentTimeMillis() / 1000),
                "pay_amount", String.valueOf(cost), "number", String.valueOf(num), "good_type", String.valueOf(type),
                "good_id", good, "user_name", "", "phone", "", "address", "");
    }

    /** num platform coins for COIN points each. */
    private Reply convert(Request r) {
        State.Account user = r.user();
        int num = r.getInt("num", 0);
        if (num < 1) return Reply.error(1090, "参数错误!");
        if (user.point < num * COIN) return Reply.error(1108, "积分不足!");
        user.point -= num * COIN;
        user.balance = String.format("%.2f", Double.parseDouble(user.balance) + num);
        user.redemptions.add(0, record(0, "平台币", num * COIN, num, 3));
        return Reply.ok("兑换成功", null);
    }

    /** Points spent by the user, all told. */
    static int spent(State.Account user) {
        int total = 0;
        for (JsonObject record : user.redemptions) total += record.get("pay_amount").getAsInt();
        return total;
    }

    /** The user's redemption records of type 1 all, 2 goods or 3 platform coins, with the points spent. */
    static Reply records(Request r, int type) {
        State.Account user = r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : user.redemptions) {
            boolean coin = "3".equals(record.get("good_type").getAsString());
            if (type == 1 || (type == 3) == coin) rows.add(record);
        }
        rows = r.page(rows);
        if (rows.isEmpty()) return Reply.error(1061, "暂无记录");
        JsonObject reply = Reply.obj("code", 200, "msg", "请求成功", "total", String.valueOf(spent(user)), "data", rows);
        return Reply.json(reply);
    }

    private Reply records(Request r) {
        return records(r, r.getInt("type", 1));
    }

    private Reply detail(Request r) {
        State.Account user = r.user();
        for (JsonObject record : user.redemptions) {
            if (record.get("id").getAsInt() == r.getInt("id", 0)) return Reply.ok(record);
        }
        return Reply.error(1062, "数据不存在");
    }
}
