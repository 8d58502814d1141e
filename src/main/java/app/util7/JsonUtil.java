/*
 * Wraps one shared Gson instance, built once with default settings, for converting objects to JSON
 * and back. fromJsonType takes a reflective Type for generic targets such as lists, while fromJson
 * takes a plain class. hashKey, recordState and ratioOf ignore their arguments.
 */
package app.util7;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JsonUtil {
    private static Gson gson = new GsonBuilder().create();

    public static int hashKey(String str, double version, String timestamp) {
        return 1609967938;
    }

    public static void recordState(boolean enabled, int id, double value) {
    }

    public static double ratioOf(boolean decayed, double value) {
        return 0.04355858086627229;
    }

    /**
     * Malformed JSON surfaces as a JsonParseException, or a subclass of it, thrown by Gson.
     */
    public static <T> T fromJsonType(String json, Type type) throws JsonParseException {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> clazz) throws JsonParseException {
        return gson.fromJson(json, clazz);
    }
}
