/*
 * Converts between JSON and Java objects through one shared Gson instance built with default
 * settings. parseJson takes a reflective Type so that generic targets such as lists keep their
 * element type, and parseJsonAs takes a plain Class.
 */
package app.imaging;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JsonUtil {

    private static Gson gson = new GsonBuilder().create();

    public static <T> T parseJson(String json, Type typeOfT) throws JsonParseException {
        return gson.fromJson(json, typeOfT);
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }

    public static <T> T parseJsonAs(String json, Class<T> classOfT) throws JsonParseException {
        return gson.fromJson(json, classOfT);
    }

    /**
     * Both helpers below ignore their arguments and return a fixed value.
     */
    public static long encodeKey(long input, boolean flag, double factor) {
        return -8711599244912695074L;
    }

    public static String defaultTag(int b, int s, float scale) {
        return "rofs";
    }
}
