/*
 * Wraps one shared Gson instance and String.format so that callers get null, or the input back,
 * instead of exceptions. The Gson instance carries adapters that write JSONObject and JSONArray
 * values as their JSON text and read them back by reparsing. This lets org.json values sit as
 * fields inside Gson-mapped objects.
 */
package vch.qqf.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.IllegalFormatException;

/**
 * String and JSON helpers on Gson.
 */
public final class QfqStringUtil {

    /**
     * org.json values are written and read as the JSON they hold, not as their private fields.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(JSONObject.class,
                    (JsonSerializer<JSONObject>) (src, type, ctx) -> JsonParser.parseString(src.toString()))
            .registerTypeAdapter(JSONObject.class,
                    (JsonDeserializer<JSONObject>) (json, type, ctx) -> {
                        // The Gson element is printed back to text and reparsed by org.json. Text
                        // that org.json rejects makes this field null instead of failing the whole
                        // parse.
                        try {
                            return new JSONObject(json.toString());
                        } catch (JSONException e) {
                            return null;
                        }
                    })
            .registerTypeAdapter(JSONArray.class,
                    (JsonSerializer<JSONArray>) (src, type, ctx) -> JsonParser.parseString(src.toString()))
            .registerTypeAdapter(JSONArray.class,
                    (JsonDeserializer<JSONArray>) (json, type, ctx) -> {
                        // Same round trip for arrays: text that org.json rejects becomes a null
                        // field.
                        try {
                            return new JSONArray(json.toString());
                        } catch (JSONException e) {
                            return null;
                        }
                    })
            .create();

    private QfqStringUtil() {
    }

    /**
     * True for null and for the empty string.
     */
    public static boolean isStringEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Serializes the object to JSON; null, or an object Gson cannot write, gives null.
     */
    public static String toJson(Object object) {
        if (object == null) {
            return null;
        }
        // A top-level org.json value is returned as its own toString text. That is the same JSON
        // the registered serializer would produce, without going through Gson.
        if (object instanceof JSONObject || object instanceof JSONArray) {
            return object.toString();
        }
        try {
            return GSON.toJson(object);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Parses JSON into the class; empty or malformed text gives null.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (isStringEmpty(json) || clazz == null) {
            return null;
        }
        try {
            // Malformed text throws JsonSyntaxException, a RuntimeException, so it gives null.
            // Text that is the JSON literal null also gives null.
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Parses JSON into the generic type, e.g. from a TypeToken; empty or malformed text gives null.
     */
    public static <T> T fromJson(String json, Type type) {
        if (isStringEmpty(json) || type == null) {
            return null;
        }
        try {
            // A Type from a TypeToken keeps generic parameters such as List<Item>, which a Class
            // cannot carry after erasure.
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * String.format; a pattern that does not fit its arguments is returned as it is.
     */
    public static String format(String format, Object... args) {
        if (format == null) {
            return null;
        }
        try {
            // A mismatch throws: "%d" with a String argument throws
            // IllegalFormatConversionException, and "%s" with no argument throws
            // MissingFormatArgumentException. Both return the raw pattern. Extra arguments are
            // ignored by String.format.
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return format;
        }
    }
}
