/*
 * Static helpers built on one Gson instance: parse and fromJson turn JSON text into objects,
 * returning null instead of throwing, and toJson writes objects out. isEmpty guards both parse
 * paths.
 */
package app.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * String and JSON helpers shared by the report, web and device code.
 */
public class StringUtils2 {

    /**
     * One Gson is shared by all calls; Gson instances can be used from several threads at once.
     */
    private static final Gson GSON = new Gson();

    /**
     * @return true when the text is null or has no characters
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Parses a JSON text into an object of the given class.
     *
     * @return the object, or null when the text is empty or not valid JSON
     */
    public static <T> T parse(String json, Class<T> clazz) {
        if (isEmpty(json)) {
            return null;
        }
        try {
            // Gson may also return null for valid JSON such as the text null, so a null result
            // does not always mean bad input.
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses a JSON text into an object of the given (generic) type.
     *
     * @return the object, or null when the text is empty or not valid JSON
     */
    public static Object fromJson(String json, Type type) {
        // Returns Object because a generic Type carries no compile-time class; callers cast the
        // result.
        if (isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @return the JSON text of the object ("null" for null)
     */
    public static String toJson(Object object) {
        // Uses Gson's default settings, so null fields are left out of the output.
        return GSON.toJson(object);
    }
}
