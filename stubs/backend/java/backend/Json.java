// Part of the backend stand-in: builds the JSON envelope every web method
// answers with, {"result":"0","message":"..","content":..}, plus the top-level keys some callers read.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collection;

final class Json {
    /** Writes the public fields of the state's entities; transient fields (passwords, wallets, child lists) stay out. */
    static final Gson OUT = new GsonBuilder().disableHtmlEscaping().create();

    final JsonObject o = new JsonObject();

    private Json(String result, String message) {
        o.addProperty("result", result);
        o.addProperty("message", message);
        // Never null: callers that only read the message still get a value here.
        o.addProperty("content", "");
    }

    static Json ok(String message) {
        return new Json("0", message);
    }

    static Json fail(String result, String message) {
        return new Json(result, message);
    }

    Json put(String key, String value) {
        o.addProperty(key, value);
        return this;
    }

    Json put(String key, JsonElement value) {
        o.add(key, value);
        return this;
    }

    Json content(JsonElement content) {
        o.add("content", content);
        return this;
    }

    /** Adds {@code key: [items]} to an object content, so one content can carry several arrays. */
    Json content(String key, Collection<?> items) {
        if (!o.get("content").isJsonObject()) {
            o.add("content", new JsonObject());
        }
        o.getAsJsonObject("content").add(key, array(items));
        return this;
    }

    static JsonArray array(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(tree(item));
        }
        return a;
    }

    static JsonElement tree(Object item) {
        return item instanceof JsonElement ? (JsonElement) item : OUT.toJsonTree(item);
    }

    static JsonObject object(Object item) {
        return tree(item).deepCopy().getAsJsonObject();
    }

    /** The text of a key of a request JSON or a seed object: "" when absent or null; numbers and booleans as written. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    @Override
    public String toString() {
        return OUT.toJson(o);
    }
}
