// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** app.php/Server/...: the server-opening schedule (seed "servers", start in hours from the stand-in's start). */
final class ServerApi extends Controller {
    ServerApi(State state) {
        super(state);
        on("get_lists", this::lists);
    }

    /** Servers already open (status 1, latest first) or still to open (status 2, soonest first), paged. */
    private Reply lists(Request r) {
        boolean opened = "1".equals(r.get("status"));
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> servers = new ArrayList<>();
        for (JsonObject server : state.list("servers")) {
            long start = state.started + server.get("start").getAsLong() * 3600;
            if ((start <= now) != opened) continue;
            JsonObject game = state.find("games", server.get("game_id").getAsInt());
            servers.add(Reply.obj("game_id", game.get("id"), "game_name", game.get("game_name"), "start_time", String.valueOf(start),
                    "server_name", server.get("server_name"), "pack_name", game.get("pack_name"), "down_url", game.get("file"),
                    "icon", game.get("icon"), "xia_status", game.get("xia_status"), "dow_num", game.get("dow_num"),
                    "game_score", game.get("game_score").getAsString()));
        }
        Comparator<JsonObject> byStart = Comparator.comparingLong(s -> Long.parseLong(s.get("start_time").getAsString()));
        servers.sort(opened ? byStart.reversed() : byStart);
        return Reply.list(r.page(servers), 1035, "开服列表为空");
    }
}
