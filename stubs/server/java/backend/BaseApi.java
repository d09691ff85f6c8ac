package backend;

/** app.php/Base/...: the about-us record (its version is the manifest's versionCode: no forced update). */
final class BaseApi extends Controller {
    BaseApi(State state) {
        super(state);
        on("about_us", r -> Reply.ok(state.seed.get("about_us")));
    }
}
