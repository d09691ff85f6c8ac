// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** app.php/Article/...: news (category 1), notices (2) and events (3); media.php?s=/Article/detail/id/N.html shows one. */
final class ArticleApi extends Controller {
    ArticleApi(State state) {
        super(state);
        on("get_article_lists", this::lists);
        on("detail", this::detail);
        on("get_share_info", this::shareInfo);
    }

    static String url(JsonObject article) {
        return "http://gamebox.example/media.php?s=/Article/detail/id/" + article.get("id").getAsString() + ".html";
    }

    /** Newest first; the list sits in data.data beside the information block's banner (adv_*). */
    private Reply lists(Request r) {
        String category = r.get("category", "");
        List<JsonObject> articles = new ArrayList<>();
        for (JsonObject article : state.list("articles")) {
            if (category.isEmpty() || article.get("category").getAsString().equals(category)) articles.add(article);
        }
        articles.sort(Comparator.comparingLong((JsonObject a) -> a.get("create_time").getAsLong()).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject article : r.page(articles)) {
            items.add(Reply.obj("id", article.get("id"), "title", article.get("title"), "cover", article.get("cover"),
                    "create_time", article.get("create_time"), "url", url(article), "description", article.get("description")));
        }
        if (items.isEmpty()) return Reply.error(1046, "暂无文章");
        JsonObject data = state.seed.getAsJsonObject("article_adv").deepCopy();
        data.add("data", Reply.tree(items));
        return Reply.ok(data);
    }

    /** The share card of an article: its title, cover, summary and page. */
    private Reply shareInfo(Request r) {
        JsonObject article = state.find("articles", r.getInt("article_id", 0));
        if (article == null) return Reply.error(1062, "数据不存在");
        return Reply.ok(Reply.obj("title", article.get("title"), "icon", article.get("cover"),
                "content", article.get("description"), "url", url(article)));
    }

    private Reply detail(Request r) {
        JsonObject article = state.find("articles", r.getInt("id", 0));
        if (article == null) return Reply.error(1062, "数据不存在");
        return Reply.html("<h1>" + article.get("title").getAsString() + "</h1><p>" + article.get("content").getAsString() + "</p>");
    }
}
