package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** app.php/PointShop/...: the points-shop goods. */
final class PointShopApi extends Controller {
    PointShopApi(State state) {
        super(state);
        on("get_lists", this::lists);
    }

    private Reply lists(Request r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject good : r.page(state.list("goods"))) {
            items.add(Reply.obj("id", good.get("id"), "good_name", good.get("good_name"), "cover", good.get("cover"),
                    "price", good.get("price")));
        }
        return Reply.list(items, 1034, "暂无数据");
    }
}
