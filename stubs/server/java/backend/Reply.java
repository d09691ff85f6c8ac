// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

/**
 * A reply, always sent with HTTP 200. The JSON envelope is {"code":200,"msg":...,"data":...}
 * on success and {"code":<ErrorCodeUtils code>,"msg":<its text>} on failure; calls with
 * another envelope (Down/down's "status", the tag look-ups' "error_code") build it with json().
 */
public final class Reply {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final String type;
    final byte[] body;
    /** What the log shows of it, e.g. "code 200". */
    final String summary;

    private Reply(String type, byte[] body, String summary) {
        this.type = type;
        this.body = body;
        this.summary = summary;
    }

    public static Reply ok(Object data) {
        return ok("请求成功", data);
    }

    public static Reply ok(String msg, Object data) {
        JsonObject reply = obj("code", 200, "msg", msg);
        if (data != null) reply.add("data", tree(data));
        return json(reply);
    }

    public static Reply error(int code, String msg) {
        return json(obj("code", code, "msg", msg));
    }

    /** The items with code 200, or the error when there are none (the clients' end of a paged list). */
    public static Reply list(List<?> items, int code, String msg) {
        return items.isEmpty() ? error(code, msg) : ok(items);
    }

    public static Reply json(JsonObject reply) {
        String summary = "json";
        for (String key : new String[]{"code", "status", "error_code"}) {
            if (reply.has(key)) {
                summary = key + " " + reply.get(key);
                break;
            }
        }
        return new Reply("application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), summary);
    }

    public static Reply html(String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
        return new Reply("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), "page");
    }

    /** A JSON string literal holding the value's JSON, as the stats crawler answers. */
    public static Reply quoted(JsonElement value) {
        return new Reply("application/json; charset=utf-8", GSON.toJson(GSON.toJson(value)).getBytes(StandardCharsets.UTF_8), "quoted");
    }

    /** The same reply as Base64 text, for a Base64 request. */
    Reply base64() {
        return new Reply("text/plain; charset=utf-8", Base64.getEncoder().encode(body), summary + " (base64)");
    }

    /** A JSON object of keys and values: obj("id", 3, "name", "x"). Values may be JsonElements. */
    public static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], tree(keysAndValues[i + 1]));
        }
        return o;
    }

    public static JsonElement tree(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }

    /** Ends an action with an error reply from wherever it is thrown (see Request.user()). */
    public static Fail fail(int code, String msg) {
        return new Fail(error(code, msg));
    }

    public static final class Fail extends RuntimeException {
        final Reply reply;

        Fail(Reply reply) {
            super(reply.summary, null, false, false);
            this.reply = reply;
        }
    }
}
