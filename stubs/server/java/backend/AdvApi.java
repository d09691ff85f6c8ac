// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

/** app.php/Adv/...: the home slider. */
final class AdvApi extends Controller {
    AdvApi(State state) {
        super(state);
        on("get_slider", r -> Reply.list(state.list("slider"), 1034, "暂无数据"));
    }
}
