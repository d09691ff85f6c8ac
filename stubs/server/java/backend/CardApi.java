// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * sdk.php/card/...: the game's server behind the deck library (a plain stand-in). It answers from
 * seed.json's "decks" and "card_tags": the decks of a tag (all for an empty tag) and the tags whose
 * title holds the searched text (all for an empty text), each as {"data": [...]}.
 */
final class CardApi extends Controller {
    CardApi(State state) {
        super(state);
        on("get_card", this::decks);
        on("get_card_tag", this::tags);
    }

    /** The decks carrying the tag id, each with its url ("" for none) and its tags as {id, title}. */
    private Reply decks(Request r) {
        String tag = r.get("tag", "");
        List<JsonObject> decks = new ArrayList<>();
        for (JsonObject deck : state.list("decks")) {
            JsonArray tags = new JsonArray();
            boolean wanted = tag.isEmpty();
            for (JsonElement id : deck.getAsJsonArray("tags")) {
                wanted |= id.getAsString().equals(tag);
                for (JsonObject t : state.list("card_tags")) {
                    if (t.get("id").equals(id)) tags.add(t);
                }
            }
            if (!wanted) continue;
            JsonObject item = deck.deepCopy();
            item.remove("tags");
            item.add("tag", tags);
            if (!item.has("url")) item.addProperty("url", "");
            decks.add(item);
        }
        return Reply.ok(decks);
    }

    private Reply tags(Request r) {
        String title = r.get("title", "").trim();
        List<JsonObject> tags = new ArrayList<>();
        for (JsonObject t : state.list("card_tags")) {
            if (t.get("title").getAsString().contains(title)) tags.add(t);
        }
        return Reply.ok(tags);
    }
}
