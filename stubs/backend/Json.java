/*
 * Json: small Gson helpers for the in-memory stand-in of the app's HTTP backend (package backend).
 * Builds response objects compactly and reads request bodies leniently, because the app's request
 * body classes are missing from the tree and their exact JSON key spelling is not known.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.Collection;
import java.util.Map;

final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {}

    /** o("k1", v1, "k2", v2, ...) */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(el(x));
            return a;
        }
        if (v instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, x) -> o.add(String.valueOf(k), el(x)));
            return o;
        }
        return GSON.toJsonTree(v);
    }

    /**
     * Malformed text or a top-level value that is not an object gives an empty JsonObject here,
     * while Gson's JsonParser.parseString throws JsonSyntaxException on malformed input; so a bad
     * request body reaches the Api dispatch as an empty object instead of ending in the 500
     * envelope.
     */
    static JsonObject parse(String s) {
        try {
            JsonElement e = JsonParser.parseString(s == null || s.isBlank() ? "{}" : s);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException ex) {
            return new JsonObject();
        }
    }

    /** Finds a key exactly, else ignoring case and underscores (e.g. "skuId" ~ "sku_id"). */
    static JsonElement get(JsonObject b, String... keys) {
        if (b == null) return null;
        for (String k : keys) {
            JsonElement e = b.get(k);
            if (e != null && !e.isJsonNull()) return e;
        }
        for (String k : keys) {
            String nk = norm(k);
            for (Map.Entry<String, JsonElement> en : b.entrySet())
                if (norm(en.getKey()).equals(nk) && !en.getValue().isJsonNull()) return en.getValue();
        }
        return null;
    }

    private static String norm(String k) { return k.replace("_", "").toLowerCase(); }

    static String s(JsonObject b, String... keys) {
        JsonElement e = get(b, keys);
        if (e == null) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject b, long def, String... keys) {
        JsonElement e = get(b, keys);
        if (e == null || !e.isJsonPrimitive()) return def;
        try {
            return e.getAsJsonPrimitive().isBoolean() ? (e.getAsBoolean() ? 1 : 0) : (long) Double.parseDouble(e.getAsString().trim());
        } catch (RuntimeException ex) {
            return def;
        }
    }

    static double d(JsonObject b, double def, String... keys) {
        JsonElement e = get(b, keys);
        if (e == null || !e.isJsonPrimitive()) return def;
        try {
            return Double.parseDouble(e.getAsString().trim());
        } catch (RuntimeException ex) {
            return def;
        }
    }

    static boolean bool(JsonObject b, boolean def, String... keys) {
        JsonElement e = get(b, keys);
        if (e == null || !e.isJsonPrimitive()) return def;
        String v = e.getAsString().trim();
        return v.equalsIgnoreCase("true") || v.equals("1");
    }
}
