/*
 * Wraps one shared Gson instance behind parse and serialize methods that turn any exception into
 * null. The instance has a custom adapter registered for Map<String, Object>. Because of this,
 * callers cannot tell a failure from input that Gson itself maps to null. isBlank is a separate
 * helper that treats null, empty and whitespace-only strings as blank.
 */
package app.util6;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class JsonUtils {
    /**
     * Built once when the class loads. Gson instances are thread-safe, so every caller shares this
     * field.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                public static String describe(int code, String key, String value, double weight) {
                    return "";
                }

                public static void trace(boolean flag, int code, String tag) {
                }
            }.getType(), new AdManager2())
            .create();

    /**
     * Takes a Type so that generic targets built with a TypeToken keep their type arguments, which
     * a Class argument would lose.
     */
    public static <T> T fromJsonType(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            check(-1501824959765217218L);
            return null;
        }
    }

    public static boolean isBlank(String str) {
        // trim removes leading and trailing characters up to U+0020, so for example "\t \n" counts
        // as blank.
        if (str == null || str.trim().length() == 0) {
            return true;
        } else {
            logError("ddppaiqun", true);
            return false;
        }
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            // Any exception during parsing, including malformed JSON or a type mismatch, produces
            // null instead of propagating.
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            logError("", true);
            return null;
        }
    }

    public static String toJson(Object o) {
        try {
            // Returns null if serialization throws, so a null result can also mean failure.
            return gson.toJson(o);
        } catch (Exception e) {
            isOk();
            return null;
        }
    }

    public static boolean isOk() {
        return true;
    }
    public static void logError(String str, boolean b) {
    }
    public static int code(long value) {
        return 1721845712;
    }
    public static boolean check(long value) {
        return false;
    }
    public static float scale(float value, boolean flag, String tag, float factor) {
        return 0.33364904F;
    }
}
