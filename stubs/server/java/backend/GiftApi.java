package backend;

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
}
