// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** app.php/comment/...: the comments (cats 2) and guides (cats 1) of a game. */
final class CommentApi extends Controller {
    CommentApi(State state) {
        super(state);
        on("get_comment", this::comments);
        on("add_comment", this::add);
        on("my_comment_all", this::mine);
    }

    /** A page of the game's comments or guides, newest first, nested in data.data. */
    private Reply comments(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : state.comments) {
            if (c.get("game_id").getAsString().equals(r.get("game_id", "")) && c.get("cats").getAsString().equals(r.get("cats", ""))) {
                rows.add(c);
            }
        }
        rows = r.page(rows);
        return rows.isEmpty() ? Reply.error(1037, "暂无评论") : Reply.ok(Reply.obj("data", rows));
    }

    /** A page of the caller's comments and guides, newest first, with their game's name and their count. */
    private Reply mine(Request r) {
        String account = r.user().account;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : state.comments) {
            if (c.get("account").getAsString().equals(account)) {
                rows.add(Reply.obj("game_id", c.get("game_id"), "game_name", state.find("games", c.get("game_id").getAsInt()).get("game_name"),
                        "comment", c.get("comment"), "head_img", c.get("head_img"), "create_time", c.get("create_time")));
            }
        }
        List<JsonObject> page = r.page(rows);
        return page.isEmpty() ? Reply.error(1037, "暂无评论") : Reply.ok(Reply.obj("count", String.valueOf(rows.size()), "data", page));
    }

    /** Posts the user's text with the user's name, avatar and bound tag's profile; at most 255 characters. */
    private Reply add(Request r) {
        State.Account user = r.user();
        String text = r.get("comment", "");
        JsonObject game = state.find("games", r.getInt("game_id", 0));
        if (game == null) return Reply.error(1057, "游戏不存在");
        if (text.trim().isEmpty()) return Reply.error(1001, "数据不能为空");
        if (text.length() > 255) return Reply.error(1036, "评论太长");
        state.comments.add(0, Reply.obj("game_id", game.get("id").getAsString(), "cats", r.get("cats", "2"), "account", user.account,
                "head_img", user.head_img, "nickname", user.nickname, "comment", text,
                "create_time", String.valueOf(System.currentTimeMillis() / 1000), "badgeid", user.badgeid,
                "badgename", user.badgename, "username", user.username, "explevel", user.explevel));
        return Reply.ok(null);
    }
}
