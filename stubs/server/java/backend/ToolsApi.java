// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * api/tools?mode=crawlers: the player-stats crawler (a plain stand-in). para1=leo gives a player's
 * battle record (the GameDetail the client reads) from seed.json's "players"; para1=leo_refresh asks
 * for a fresh crawl, once every 4 hours a tag. Both answer, as the crawler does, with a JSON string
 * literal holding the escaped JSON; an unknown tag gets "Invalid Hashtag".
 */
final class ToolsApi extends Controller {
    /** The refresh limit, in seconds. */
    private static final long LIMIT = 4 * 3600;

    ToolsApi(State state) {
        super(state);
        on("tools", this::crawlers);
    }

    private Reply crawlers(Request r) {
        String tag = r.get("para3", "").replace("#", "").toUpperCase(Locale.ROOT);
        JsonObject player = null;
        for (JsonObject p : state.list("players")) {
            if (p.get("tag").getAsString().equals(tag)) player = p;
        }
        if (player == null) {
            return Reply.quoted("leo_refresh".equals(r.get("para1")) ? Reply.obj("success", false, "message", "Invalid Hashtag") : Reply.tree("Invalid Hashtag"));
        }
        long now = System.currentTimeMillis() / 1000;
        Long last = state.refreshed.get(tag);
        boolean canRefresh = last == null || now - last >= LIMIT;
        if ("leo_refresh".equals(r.get("para1"))) {
            if (!canRefresh) return Reply.quoted(Reply.obj("success", false, "message", "Please try again later"));
            state.refreshed.put(tag, now);
            return Reply.quoted(Reply.obj("success", true, "message", "Added to Queue"));
        }
        return Reply.quoted(record(player, canRefresh, last == null ? state.started : last));
    }

    /** The GameDetail of a seed player; its chests: a header, then "<type>_+<battles to go>" a chest (the crawler names the gold chest "gold"). */
    private static JsonObject record(JsonObject p, boolean canRefresh, long crawled) {
        StringBuilder chests = new StringBuilder(p.get("tag").getAsString());
        JsonArray cycle = p.getAsJsonArray("box1");
        for (int i = 0; i < cycle.size(); i++) {
            String type = cycle.get(i).getAsString();
            chests.append(',').append("golden".equals(type) ? "gold" : type).append("_+").append(i);
        }
        for (Map.Entry<String, JsonElement> box : p.getAsJsonObject("box2").entrySet()) {
            chests.append(',').append(box.getValue().getAsString()).append("_+").append(box.getKey());
        }
        int wins = p.get("wins").getAsInt(), losses = p.get("losses").getAsInt();
        JsonElement clan = p.get("clan");
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(crawled * 1000));
        return Reply.obj("can_refresh", canRefresh, "tag", p.get("tag"), "date", date, "level", p.get("expLevel"),
                "name", p.get("name"), "clan_name", clan.isJsonObject() ? clan.getAsJsonObject().get("name") : "",
                "trophy_highest", p.get("bestTrophies"), "trophy_last", p.get("trophies"),
                "cards_challenge", p.get("challengeCardsWon"), "cards_trounament", p.get("tournamentCardsWon"),
                "wins_challenge", p.get("challengeMaxWins"), "donations", p.get("totalDonations"), "wins", wins,
                "losses", losses, "three_crowns", p.get("threeCrownWins"), "games", wins + losses,
                "win_rate", wins + losses == 0 ? 0 : wins * 100.0 / (wins + losses), "chests", chests.toString(),
                "button_text", "更新于 " + date);
    }
}
