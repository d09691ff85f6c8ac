// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * mobile.php?s=/Index/...: the game's server behind the player-tag look-ups (a plain stand-in). It
 * answers from seed.json's "players" for the tags it holds, with or without "#" and in any case;
 * any other tag gets error_code 1, which the client shows as a failed look-up.
 */
final class IndexApi extends Controller {
    IndexApi(State state) {
        super(state);
        on("boxSearch", r -> lookUp(r, false));
        on("boxSearch2", r -> lookUp(r, true));
    }

    /** The player object (profile and cards) or, for chests, its chest cycle (box1, box2). */
    private Reply lookUp(Request r, boolean chests) {
        String tag = r.get("tag", "").replace("#", "").toUpperCase(Locale.ROOT);
        for (JsonObject player : state.list("players")) {
            if (!player.get("tag").getAsString().equals(tag)) continue;
            JsonObject data;
            if (chests) {
                data = Reply.obj("box1", player.get("box1"), "box2", player.get("box2"));
            } else {
                data = player.deepCopy();
                data.remove("box1");
                data.remove("box2");
                data.addProperty("tag", "#" + tag);
            }
            return Reply.json(Reply.obj("error_code", 0, "data", data));
        }
        return Reply.json(Reply.obj("error_code", 1, "reason", "no player " + tag));
    }
}
