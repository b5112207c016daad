// Stand-in for the game's server (the app's HTTP backend): the reply base its beans parse.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A reply in the app's RequestBean shape: state, result, code, msg, plus data or other fields of
 * the bean a caller parses (e.g. AppCfgResult.data, TabUpdateBean.data.tagH, LoginInfoBean.user).
 * Values are put as Gson trees, so beans, maps, lists and JsonElements all serialize.
 */
public final class Reply {
    public static final Gson GSON = new Gson();

    private final JsonObject json = new JsonObject();

    private Reply(boolean state, int result, String msg) {
        json.addProperty("state", state);
        json.addProperty("result", result);
        json.addProperty("code", 0);
        json.addProperty("msg", msg);
    }

    /** state true, result 0. */
    public static Reply ok() {
        return new Reply(true, 0, "");
    }

    /** ok() with data. */
    public static Reply ok(Object data) {
        return ok().data(data);
    }

    /** state false with the code the app's callers test (e.g. 716 not logged in). */
    public static Reply fail(int result, String msg) {
        return new Reply(false, result, msg);
    }

    public Reply data(Object data) {
        return put("data", data);
    }

    public Reply msg(String msg) {
        return put("msg", msg);
    }

    public Reply result(int result) {
        return put("result", result);
    }

    public Reply code(int code) {
        return put("code", code);
    }

    /** Puts a field; null leaves it out. */
    public Reply put(String key, Object value) {
        if (value == null) {
            json.remove(key);
        } else {
            json.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        }
        return this;
    }

    public JsonObject json() {
        return json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
