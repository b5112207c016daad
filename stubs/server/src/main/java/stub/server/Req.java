// Stand-in for the game's server (the app's HTTP backend): one request as its routes read it.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One request. Parameters come from the body, a JSON object (CommonParamsInterceptor,
 * PostRequest, HttpRequest) or a form (x-www-form-urlencoded), then from the query string; the
 * session fields (uid, loginKey …) also come in the JSON of the headKey header.
 */
public class Req {
    public final String method;
    /** The path without leading slashes, e.g. "api/app/cnf". */
    public final String path;
    public final String bodyText;
    private final HttpExchange exchange;
    private final StubServer server;
    private final JsonObject body;
    private final JsonObject head;
    private final Map<String, String> query;
    final Map<String, String> pathParams = new HashMap<>();
    /** The body as sent (multipart uploads, file blocks). */
    byte[] bytes = new byte[0];
    /** The HTTP status of the reply, 200 unless the route sets another. */
    int status = 200;

    Req(StubServer server, HttpExchange exchange, String path, String bodyText) {
        this.server = server;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = path;
        this.bodyText = bodyText;
        this.query = parseForm(exchange.getRequestURI().getRawQuery());
        String trimmed = bodyText.trim();
        JsonObject json = trimmed.startsWith("{") ? parseObject(trimmed) : null;
        if (json == null) {
            json = new JsonObject();
            for (Map.Entry<String, String> e : parseForm(trimmed).entrySet()) {
                json.addProperty(e.getKey(), e.getValue());
            }
        }
        this.body = json;
        JsonObject h = parseObject(exchange.getRequestHeaders().getFirst("headKey"));
        this.head = h != null ? h : new JsonObject();
    }

    public StubServer server() {
        return server;
    }

    public State state() {
        return server.state();
    }

    /** The body as a JSON object (a form body as string fields), for arrays such as dollList. */
    public JsonObject json() {
        return body;
    }

    /** A field of the headKey header (uid, loginKey, osType, version, channel, imei, appCode, customerId). */
    public String head(String name) {
        return text(head.get(name));
    }

    /** The body's bytes as sent. */
    public byte[] bytes() {
        return bytes;
    }

    /** Answers with this HTTP status instead of 200 (e.g. 401 for a refused upload token). */
    public void status(int status) {
        this.status = status;
    }

    /** A request header. */
    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A {name} segment of the route's path. */
    public String pathParam(String name) {
        return pathParams.get(name);
    }

    /** A body or query parameter as text (JSON values other than strings as their JSON), or null. */
    public String param(String name) {
        String value = text(body.get(name));
        return value != null ? value : query.get(name);
    }

    /** param(name), or def when missing or empty. */
    public String param(String name, String def) {
        String value = param(name);
        return value == null || value.isEmpty() ? def : value;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public long longParam(String name, long def) {
        try {
            return Long.parseLong(param(name, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** uid from the parameters, else from headKey; 0 when neither has one. */
    public long uid() {
        long uid = longParam("uid", 0);
        if (uid != 0) return uid;
        try {
            return Long.parseLong(head("uid"));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** loginKey from the parameters, else from headKey; null when neither has one. */
    public String loginKey() {
        String key = param("loginKey", null);
        return key != null ? key : head("loginKey");
    }

    /** The logged-in account of this request (uid + loginKey match a session), or null. */
    public Account account() {
        return state().session(uid(), loginKey());
    }

    /** http://host:port/ as the app reached this server. */
    public String baseUrl() {
        String host = header("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + server.port()) + "/";
    }

    /** The host name of baseUrl(), without the port. */
    public String hostName() {
        String host = header("Host");
        if (host == null) return "127.0.0.1";
        int colon = host.lastIndexOf(':');
        return colon > host.lastIndexOf(']') ? host.substring(0, colon) : host;
    }

    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject parseObject(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                map.put(key, value);
            }
        }
        return map;
    }
}
