package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** app.php/game/... and Game/...: game lists and topics. */
final class GameApi extends Controller {
    /** The seed keys a list item carries as they are (API.md §6.1). */
    private static final String[] ITEM_KEYS = {"id", "game_name", "game_score", "game_size", "dow_num", "pack_name",
            "icon", "discount", "ratio", "features", "xia_status", "game_initial", "cover"};

    GameApi(State state) {
        super(state);
        on("get_game_rank_lists", this::rankLists);
        on("get_game_special_lists", this::specialLists);
    }

    /** The list item of a game: the superset of keys every game-list parser reads (API.md §6.1). */
    static JsonObject item(State state, JsonObject game) {
        JsonObject type = state.find("types", game.get("type").getAsInt());
        String typeName = type == null ? "" : type.get("type_name").getAsString();
        JsonObject item = Reply.obj("game_tags", typeName, "game_types", game.get("labels"), "game_type_name", typeName);
        for (String key : ITEM_KEYS) item.add(key, game.get(key));
        return item;
    }

    /** The games in rank order. */
    static List<JsonObject> ranked(State state) {
        List<JsonObject> games = state.list("games");
        games.sort(Comparator.comparingInt(g -> g.get("rank").getAsInt()));
        return games;
    }

    /**
     * Games of a recommend section (1 featured, 2 hot, 3 newest, 4 downloads/daily, 5 MOD) or, with an
     * empty recommend, of a home group (game_type_id: a type with pid 0) and sub-type (game_type_id2).
     */
    private Reply rankLists(Request r) {
        String recommend = r.get("recommend", "");
        String group = r.get("game_type_id", "");
        String type = r.get("game_type_id2", "");
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject game : ranked(state)) {
            JsonObject gameType = state.find("types", game.get("type").getAsInt());
            if (!recommend.isEmpty() && !contains(game.get("recommend"), recommend)) continue;
            if (!group.isEmpty() && (gameType == null || !gameType.get("pid").getAsString().equals(group))) continue;
            if (!type.isEmpty() && !game.get("type").getAsString().equals(type)) continue;
            games.add(item(state, game));
        }
        return Reply.list(r.page(games), 1041, "没有游戏");
    }

    private Reply specialLists(Request r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject special : state.list("specials")) {
            items.add(Reply.obj("id", special.get("id").getAsString(), "name", special.get("name"), "cover", special.get("cover")));
        }
        return Reply.list(items, 1034, "暂无数据");
    }

    private static boolean contains(JsonElement array, String value) {
        for (JsonElement e : array.getAsJsonArray()) {
            if (e.getAsString().equals(value)) return true;
        }
        return false;
    }
}
