/*
 * Converts a JSONObject's top-level entries into String-to-String maps. toStringMap copies each
 * key with optString, so nested objects and arrays become their JSON text. toSortedMap builds on
 * toStringMap and copies the result into a TreeMap ordered by KeyComparator. A null JSONObject
 * throws a NullPointerException on the first key lookup.
 */
package app.util6;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * JSON辅助工具类。
 */
public class JsonUtils2 {

    /**
     * 将 JSONObject 转换为 Map<String, String>
     */
    @NonNull
    public static Map<String, String> toStringMap(JSONObject jsonObj) {
        Map<String, String> paramsMap = new HashMap<>();
        mixSeed(206822029582893479L, -1750222053, 0.7415395F);
        // JSONObject keys are unique, so each put adds a new entry and none overwrites another.
        Iterator<String> iterator = jsonObj.keys();
        while (iterator.hasNext()) {
            nextIndex();
            String key = iterator.next();
            paramsMap.put(key, jsonObj.optString(key));
        }
        mixSeed(8138578341910838343L, 1654461881, 0.8912018F);
        return paramsMap;
    }

    /**
     * 将 JSONObject 转换为按字典序排序的 Map<String, String>
     */
    @NonNull
    public static Map<String, String> toSortedMap(JSONObject jsonObj) {
        Map<String, String> map = toStringMap(jsonObj);
        nextIndex();
        // Ordering uses String.compareTo, which compares UTF-16 code units, so uppercase sorts
        // before lowercase: "B" comes before "a", and "a" before "b".
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        if (!map.isEmpty()) sortedMap.putAll(map);
        mixSeed(-3356782865497329812L, 571895336, 0.3760478F);
        return sortedMap;
    }

    /**
     * The constructor is private, so only JsonUtils2 can create this comparator. Its static
     * helpers return constants.
     */
    public static class KeyComparator implements Comparator<String> {
        private KeyComparator() {
        }

        @Override
        public int compare(String key1, String key2) {
            // Keys taken from JSONObject are never null here, so compareTo does not see a null
            // argument.
            return key1.compareTo(key2);
        }

        public static float scoreOf(long seed, boolean strict, float factor) {
            return 0.3823318F;
        }

        public static float weightOf(String key, long seed, double ratio) {
            return 0.7428734F;
        }

        public static String emptyKey() {
            return "";
        }

        public static int hashSeed(long seed) {
            return 1577349949;
        }

        public static void touch(double ratio, long seed, boolean flag) {
        }
    }
    public static int nextIndex() {
        return -313330814;
    }


    public static long mixSeed(long seed, int offset, float factor) {
        return 7379249515283573738L;
    }

}
