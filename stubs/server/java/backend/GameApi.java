// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** app.php/game/... and Game/...: game lists and topics. */
final class GameApi extends Controller {
    /** The seed keys a list item carries as they are. */
    private static final String[] ITEM_KEYS = {"id", "game_name", "game_score", "game_size", "dow_num", "pack_name",
            "icon", "discount", "ratio", "features", "xia_status", "game_initial", "cover"};

    GameApi(State state) {
        super(state);
        on("get_game_rank_lists", this::rankLists);
        on("get_game_special_lists", this::specialLists);
        on("get_game_detail", this::detail);
        on("thumbsUp", this::thumbsUp);
        on("collect_game", this::collect);
        on("my_collect_game", this::myCollection);
        on("get_share_info", this::shareInfo);
        on("getSys", r -> Reply.ok(state.seed.get("sys")));
        on("postRebate", this::postRebate);
        on("get_game_special_detail", this::specialDetail);
        on("get_game_type_lists", this::typeLists);
        on("get_game_lists_by_type", this::listsByType);
        on("get_discount_game_lists", this::discountLists);
        on("get_game_lists_by_name", this::listsByName);
        on("get_user_recharge_game", this::rechargeGames);
        on("get_game_recharge_discount", r -> Reply.ok(game(r, "game_id").get("discount")));
    }

    /** The list item of a game: the superset of keys every game-list parser reads. */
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

    /** The games of a topic (id), in the topic's order; no paging. */
    private Reply specialDetail(Request r) {
        JsonObject special = state.find("specials", r.getInt("id", 0));
        List<JsonObject> items = new ArrayList<>();
        if (special != null) {
            for (JsonElement id : special.getAsJsonArray("games")) items.add(item(state, state.find("games", id.getAsInt())));
        }
        return Reply.list(items, 1041, "没有游戏");
    }

    /** The game categories (the sub-types; types with pid 0 are the home groups) with their game counts. */
    private Reply typeLists(Request r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject type : state.list("types")) {
            if (type.get("pid").getAsInt() == 0) continue;
            int count = 0;
            for (JsonObject game : state.list("games")) {
                if (game.get("type").getAsInt() == type.get("id").getAsInt()) count++;
            }
            items.add(Reply.obj("id", type.get("id"), "game_num", count, "type_name", type.get("type_name"), "icon", type.get("icon")));
        }
        return Reply.list(items, 1040, "游戏类型为空");
    }

    /** Games of a category (type), optionally those whose name contains name, paged. */
    private Reply listsByType(Request r) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject game : named(r.get("name", ""))) {
            if (game.get("type").getAsString().equals(r.get("type", ""))) games.add(item(state, game));
        }
        return Reply.list(r.page(games), 1041, "没有游戏");
    }

    /** Games sold at a discount (below 10), optionally those whose name contains name, paged. */
    private Reply discountLists(Request r) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject game : named(r.get("name", ""))) {
            if (Double.parseDouble(game.get("discount").getAsString()) < 10) games.add(item(state, game));
        }
        return Reply.list(r.page(games), 1041, "没有游戏");
    }

    /** The games a signed-in account can recharge at a discount (PayZheKouFragment's picker): those sold below 10. */
    private Reply rechargeGames(Request r) {
        r.user();
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject game : state.list("games")) {
            if (Double.parseDouble(game.get("discount").getAsString()) < 10) {
                games.add(Reply.obj("game_id", game.get("id"), "game_name", game.get("game_name")));
            }
        }
        return Reply.list(games, 1041, "没有游戏");
    }

    /** Games whose name contains name, paged; an empty name is refused. */
    private Reply listsByName(Request r) {
        String name = r.get("name", "");
        if (name.isEmpty()) return Reply.error(1042, "游戏名称不能为空");
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject game : named(name)) games.add(item(state, game));
        return Reply.list(r.page(games), 1041, "没有游戏");
    }

    /** The games, in rank order, whose name contains the text ("" for all). */
    private List<JsonObject> named(String text) {
        List<JsonObject> games = ranked(state);
        games.removeIf(game -> !game.get("game_name").getAsString().contains(text));
        return games;
    }

    private JsonObject game(Request r, String key) {
        JsonObject game = state.find("games", r.getInt(key, 0));
        if (game == null) throw Reply.fail(1057, "游戏不存在");
        return game;
    }

    /** The detail of a game: its likes so far, and is_collect 1 when the caller collected it, else 2. */
    private Reply detail(Request r) {
        JsonObject game = game(r, "game_id");
        int id = game.get("id").getAsInt();
        JsonObject data = item(state, game);
        for (String key : new String[]{"screenshot", "introduction", "game_warning", "game_warning2", "fanlibutton"}) {
            data.add(key, game.get(key));
        }
        data.addProperty("game_thunmsup", String.valueOf(game.get("game_thunmsup").getAsInt() + state.likes.getOrDefault(id, 0)));
        State.Account user = r.userOrNull();
        data.addProperty("is_collect", user != null && user.collected.contains(id) ? 1 : 2);
        return Reply.ok(data);
    }

    /** A like from a device (tag), once a day per game and device; the client compares msg with "今日已经点过了". */
    private Reply thumbsUp(Request r) {
        int id = game(r, "id").get("id").getAsInt();
        String today = LocalDate.now().toString();
        if (today.equals(state.liked.put(id + "/" + r.get("tag", ""), today))) return Reply.error(1043, "今日已经点过了");
        state.likes.merge(id, 1, Integer::sum);
        return Reply.ok("点赞成功", null);
    }

    /** The games the caller collected, the latest first, paged. */
    private Reply myCollection(Request r) {
        List<JsonObject> games = new ArrayList<>();
        for (int id : r.user().collected) games.add(0, item(state, state.find("games", id)));
        return Reply.list(r.page(games), 1044, "未收藏游戏");
    }

    /** status 1 collects the game, 2 cancels the collection. */
    private Reply collect(Request r) {
        State.Account user = r.user();
        int id = game(r, "game_id").get("id").getAsInt();
        String status = r.get("status", "");
        if ("1".equals(status)) {
            if (!user.collected.add(id)) return Reply.error(1106, "收藏失败!");
        } else if ("2".equals(status)) {
            if (!user.collected.remove(id)) return Reply.error(1044, "未收藏游戏");
        } else {
            return Reply.error(1090, "参数错误!");
        }
        return Reply.ok(null);
    }

    /** The share card of a game: its name, icon, features and its package's link. */
    private Reply shareInfo(Request r) {
        JsonObject game = game(r, "game_id");
        return Reply.ok(Reply.obj("title", game.get("game_name"), "icon", game.get("icon"), "content", game.get("features"),
                "url", game.get("file")));
    }

    /** mobile.php?s=/Game/postRebate.html: keeps a rebate application; every field but note is required. */
    private Reply postRebate(Request r) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String key : new String[]{"gamename", "playername", "playerid", "serverid", "accountid", "telid", "amount", "note",
                "accounttype", "teltype"}) {
            form.put(key, r.get(key, ""));
            if (form.get(key).isEmpty() && !key.equals("note")) return Reply.error(1001, "数据不能为空");
        }
        state.rebates.add(form);
        return Reply.ok(null);
    }

    private static boolean contains(JsonElement array, String value) {
        for (JsonElement e : array.getAsJsonArray()) {
            if (e.getAsString().equals(value)) return true;
        }
        return false;
    }
}
