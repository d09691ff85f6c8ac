// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The route table. Request turns every URL into (controller, action): app.php/User/user_login,
 * mobile.php?s=/Index/boxSearch.html, sdk.php/card/get_card, media.php?s=/Article/agreement.html and
 * api/tools alike; the host, the scheme, the .php entry and the case of the names do not matter.
 * A controller is one class whose constructor registers its actions; add a line below for a new one.
 * A name found in neither the table nor seed.json's "pages" gets code 1068 and a "no route" log line.
 */
final class Routes {
    private final Map<String, Controller> controllers = new HashMap<>();
    private final State state;

    Routes(State state) {
        this.state = state;
        add("user", new UserApi(state));
        add("base", new BaseApi(state));
        add("adv", new AdvApi(state));
        add("game", new GameApi(state));
        add("gift", new GiftApi(state));
        add("down", new DownApi(state));
        add("comment", new CommentApi(state));
        add("pointshop", new PointShopApi(state));
        add("point", new PointApi(state));
        add("useraddress", new UserAddressApi(state));
        add("files", new FilesApi(state));
        add("article", new ArticleApi(state));
        add("share", new ShareApi(state));
        add("server", new ServerApi(state));
        add("index", new IndexApi(state));
        add("card", new CardApi(state));
        add("api", new ToolsApi(state));
        Controller pay = new PayApi(state);
        add("pay", pay);
        add("", pay); // the bare app.php/ (the legacy pay order)
    }

    private void add(String name, Controller controller) {
        controllers.put(name.toLowerCase(Locale.ROOT), controller);
    }

    /** Runs the request's action, one at a time, so that actions need no locking of the State. */
    Reply dispatch(Request request) throws Exception {
        Reply reply;
        synchronized (state) {
            Controller controller = controllers.get(request.controller);
            Controller.Action action = controller == null ? null : controller.actions.get(request.action);
            String page = state.page(request.controller + "/" + request.action);
            if (action != null) {
                try {
                    reply = action.run(request);
                } catch (Reply.Fail fail) {
                    reply = fail.reply;
                }
            } else if (page != null) {
                reply = Reply.html(page);
            } else {
                Main.log("no route for " + request.controller + "/" + request.action);
                reply = Reply.error(1068, "连接接口失败");
            }
        }
        return request.base64 ? reply.base64() : reply;
    }
}
