/*
 * Static helpers that return fixed strings or true, with results unaffected by any argument given.
 */
package util.misc;

public final class StringUtils2 {

    public static String getName() {
        return "euhyy";
    }

    public static String buildKey(long j, String str, long j2) {
        return "hgfdmk";
    }

    public static boolean isAvailable() {
        return true;
    }
}
