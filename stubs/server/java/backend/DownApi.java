// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import com.google.gson.JsonObject;

/** app.php/Down/down: the package link of a game, in its own envelope (status, return_code, data). */
final class DownApi extends Controller {
    DownApi(State state) {
        super(state);
        on("down", this::down);
    }

    /** return_code "1": the client downloads data itself; a game closed to downloads gets its reason instead. */
    private Reply down(Request r) {
        JsonObject game = state.find("games", r.getInt("game_id", 0));
        if (game == null) return Reply.json(Reply.obj("status", 1057, "return_code", "游戏不存在"));
        if (game.get("xia_status").getAsInt() == 0) return Reply.json(Reply.obj("status", 0, "return_code", "该游戏暂未开放下载"));
        return Reply.json(Reply.obj("status", 200, "return_code", "1", "data", game.get("file")));
    }
}
