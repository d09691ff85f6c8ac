// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One call as the client sends it: its route (controller and action, lower case) and its fields, read
 * from the query string, a form body (HttpCom.POST, always with promote_id), a multipart body (text
 * parts as fields, files apart: Files/upload_head) and the ThinkPHP path pairs (Article/detail/id/7).
 */
public final class Request {
    /** Items per page of every paged list. */
    public static final int PAGE = 10;

    public final String controller;
    public final String action;
    private final Map<String, String> fields = new HashMap<>();
    private final Map<String, Upload> files = new HashMap<>();
    private final byte[] body;
    private final State state;
    /** Set when the body was Base64 JSON: the reply then goes back Base64 as well. */
    boolean base64;

    /** A file part of a multipart body. */
    public static final class Upload {
        public final String filename;
        public final String type;
        public final byte[] bytes;

        Upload(String filename, String type, byte[] bytes) {
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    Request(HttpExchange exchange, State state) throws IOException {
        this.state = state;
        body = readAll(exchange.getRequestBody());
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) decodeForm(query);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String lower = type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(body, StandardCharsets.UTF_8));
        } else if (lower.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) decodeMultipart(m.group(1));
        }
        String path = exchange.getRequestURI().getPath();
        int php = path.indexOf(".php");
        String route = php < 0 ? path : php + 4 == path.length() ? get("s", "") : path.substring(php + 4);
        if (route.endsWith(".html")) route = route.substring(0, route.length() - 5);
        String[] parts = route.replaceAll("^/+", "").split("/");
        controller = parts[0].toLowerCase(Locale.ROOT);
        action = parts.length > 1 ? parts[1].toLowerCase(Locale.ROOT) : "";
        for (int i = 2; i + 1 < parts.length; i += 2) fields.put(parts[i], parts[i + 1]);
    }

    /** The field's value, or null when absent. */
    public String get(String key) {
        return fields.get(key);
    }

    /** The field's value, or fallback when absent or empty. */
    public String get(String key, String fallback) {
        String value = fields.get(key);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public int getInt(String key, int fallback) {
        try {
            return Integer.parseInt(get(key, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public Upload file(String key) {
        return files.get(key);
    }

    /** The account of the token field, or null. */
    public State.Account userOrNull() {
        String token = get("token");
        return token == null ? null : state.tokens.get(token);
    }

    /** The account of the token field; an absent or unknown token ends the call with code 1032. */
    public State.Account user() {
        State.Account account = userOrNull();
        if (account == null) throw Reply.fail(1032, "信息过期，请重新登录");
        return account;
    }

    /** Page p (field "p", from 1) of a list, PAGE items a page. */
    public <T> List<T> page(List<T> all) {
        int from = Math.min(all.size(), (Math.max(1, getInt("p", 1)) - 1) * PAGE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    /**
     * The body as a JSON object: plain JSON, or Base64 of it (HttpUtils.POST with Encrypt=true, the
     * legacy pay call), in which case the reply is Base64-encoded too.
     */
    public JsonObject json() {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (!text.startsWith("{")) {
            text = new String(Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8);
            base64 = true;
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private void decodeForm(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            fields.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text; // NoHttp GETs send values unencoded
        }
    }

    private void decodeMultipart(String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            String name = attribute(headers, "(?<![A-Za-z])name=\"([^\"]*)\"");
            String filename = attribute(headers, "filename=\"([^\"]*)\"");
            if (name == null) continue;
            if (filename == null) {
                fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            } else {
                files.put(name, new Upload(filename, attribute(headers, "(?i)content-type:\\s*([^\\r\\n]+)"), bytes));
            }
        }
    }

    private static String attribute(String headers, String regex) {
        Matcher m = Pattern.compile(regex).matcher(headers);
        return m.find() ? m.group(1).trim() : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
