// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import com.google.gson.JsonObject;

/** app.php/Base/...: the about-us record (its version is the manifest's versionCode: no forced update). */
final class BaseApi extends Controller {
    BaseApi(State state) {
        super(state);
        on("about_us", this::aboutUs);
    }

    /** The about-us record; a channel (promote_id) with its own app_introduce (e.g. one under an app market's review) gets that. */
    private Reply aboutUs(Request r) {
        JsonObject about = state.seed.getAsJsonObject("about_us").deepCopy();
        for (JsonObject site : state.list("promote_sites")) {
            if (site.get("id").getAsString().equals(r.get("promote_id", "0")) && site.has("app_introduce")) {
                about.add("app_introduce", site.get("app_introduce"));
            }
        }
        return Reply.ok(about);
    }
}
