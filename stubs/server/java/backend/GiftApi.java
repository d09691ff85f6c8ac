// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** app.php/gift/... and Gift/...: gift bags (their activation codes are in the seed). */
final class GiftApi extends Controller {
    GiftApi(State state) {
        super(state);
        on("index_gift", this::indexGift);
        on("gift_lists_num", this::giftListsNum);
        on("get_gift_lists", this::giftLists);
        on("get_detail", this::detail);
        on("get_novice", this::novice);
        on("get_my_gift_record", this::myRecords);
        on("delete_gift_record", this::deleteRecord);
    }

    /** The gift bags of each game that has some, in seed order. */
    Map<Integer, List<JsonObject>> byGame() {
        Map<Integer, List<JsonObject>> games = new LinkedHashMap<>();
        for (JsonObject gift : state.list("gifts")) {
            int game = gift.get("game_id").getAsInt();
            if (!games.containsKey(game)) games.put(game, new ArrayList<JsonObject>());
            games.get(game).add(gift);
        }
        return games;
    }

    /** The home block: the seed's ad and the first four games with gift bags. */
    private Reply indexGift(Request r) {
        List<JsonObject> gifts = new ArrayList<>();
        for (Map.Entry<Integer, List<JsonObject>> e : byGame().entrySet()) {
            if (gifts.size() == 4) break;
            JsonObject game = state.find("games", e.getKey());
            gifts.add(Reply.obj("game_id", game.get("id"), "game_name", game.get("game_name"), "icon", game.get("icon"),
                    "giftbag_name", e.getValue().get(0).get("giftbag_name"), "gift_num", String.valueOf(e.getValue().size())));
        }
        JsonObject data = state.seed.getAsJsonObject("gift_adv").deepCopy();
        data.add("gift", Reply.tree(gifts));
        return Reply.ok(data);
    }

    /** The gift tab: per game, the number of kinds of gift bags and their names; game_name searches. */
    private Reply giftListsNum(Request r) {
        String search = r.get("game_name", "");
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Integer, List<JsonObject>> e : byGame().entrySet()) {
            JsonObject game = state.find("games", e.getKey());
            if (!game.get("game_name").getAsString().contains(search)) continue;
            StringBuilder names = new StringBuilder();
            for (JsonObject gift : e.getValue()) names.append(names.length() == 0 ? "" : "、").append(gift.get("giftbag_name").getAsString());
            rows.add(Reply.obj("game_id", game.get("id"), "game_name", game.get("game_name"), "icon", game.get("icon"),
                    "num", String.valueOf(e.getValue().size()), "giftbag_name", names.toString()));
        }
        return Reply.list(r.page(rows), 1015, "暂无礼包（激活码）");
    }

    /** The codes of the gift bag not claimed yet. */
    private int remaining(JsonObject gift) {
        int taken = 0;
        for (State.Account account : state.accounts.values()) {
            if (account.gifts.containsKey(gift.get("id").getAsInt())) taken++;
        }
        return gift.getAsJsonArray("codes").size() - taken;
    }

    /** 1 while the caller (if logged in) has not claimed the gift bag, else 0. */
    private static int status(Request r, JsonObject gift) {
        State.Account user = r.userOrNull();
        return user != null && user.gifts.containsKey(gift.get("id").getAsInt()) ? 0 : 1;
    }

    private JsonObject gift(Request r) {
        JsonObject gift = state.find("gifts", r.getInt("gift_id", 0));
        if (gift == null) throw Reply.fail(1015, "暂无礼包（激活码）");
        return gift;
    }

    /** The gift bags of one game, with the codes left and whether the caller may still claim. */
    private Reply giftLists(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> gifts = byGame().get(r.getInt("game_id", 0));
        for (JsonObject gift : gifts == null ? new ArrayList<JsonObject>() : gifts) {
            rows.add(Reply.obj("id", gift.get("id"), "giftbag_name", gift.get("giftbag_name"),
                    "icon", state.find("games", gift.get("game_id").getAsInt()).get("icon"), "desribe", gift.get("desribe"),
                    "novice_num", String.valueOf(remaining(gift)), "status", status(r, gift)));
        }
        return Reply.list(rows, 1015, "暂无礼包（激活码）");
    }

    private Reply detail(Request r) {
        JsonObject gift = gift(r);
        return Reply.ok(Reply.obj("icon", state.find("games", gift.get("game_id").getAsInt()).get("icon"),
                "num", remaining(gift), "user_status", status(r, gift), "end_time", gift.get("end_time"),
                "giftbag_name", gift.get("giftbag_name"), "desribe", gift.get("desribe"), "digest", gift.get("digest")));
    }

    /** Hands the user the next unclaimed code of the gift bag, once per user. */
    private Reply novice(Request r) {
        State.Account user = r.user();
        JsonObject gift = gift(r);
        int id = gift.get("id").getAsInt();
        if (user.gifts.containsKey(id)) return Reply.error(1014, "您已领取过该礼包");
        int left = remaining(gift);
        if (left <= 0) return Reply.error(1015, "暂无礼包（激活码）");
        JsonArray codes = gift.getAsJsonArray("codes");
        String code = codes.get(codes.size() - left).getAsString();
        user.gifts.put(id, code);
        return Reply.ok(code);
    }

    /** The user's claim records, newest first, less the deleted ones. */
    private Reply myRecords(Request r) {
        State.Account user = r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Integer, String> e : user.gifts.entrySet()) {
            if (user.giftsDeleted.contains(e.getKey())) continue;
            JsonObject gift = state.find("gifts", e.getKey());
            JsonObject game = state.find("games", gift.get("game_id").getAsInt());
            rows.add(0, Reply.obj("gift_name", gift.get("giftbag_name"), "game_name", game.get("game_name"), "icon", game.get("icon"),
                    "start_time", gift.get("start_time"), "end_time", gift.get("end_time"), "novice", e.getValue(), "gift_id", e.getKey()));
        }
        return Reply.list(r.page(rows), 1047, "暂无礼包记录");
    }

    /** Deletes a claim record from the user's list; the gift bag stays claimed. */
    private Reply deleteRecord(Request r) {
        State.Account user = r.user();
        int id = r.getInt("gift_id", 0);
        if (!user.gifts.containsKey(id) || !user.giftsDeleted.add(id)) return Reply.error(1051, "删除失败");
        return Reply.ok(null);
    }
}
