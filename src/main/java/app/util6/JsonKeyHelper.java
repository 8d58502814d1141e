/*
 * Static helpers that ignore their arguments and return fixed values: a float, two empty strings
 * and true.
 */
package app.util6;

public class JsonKeyHelper {
    public static float resolveFlag(boolean flag) {
        return 0.61376363F;
    }

    public static String buildTag(String prefix, int index, double ratio) {
        return "";
    }

    public static String emptyText() {
        return "";
    }

    public static boolean checkState(long seed, float factor, boolean flag, String label) {
        return true;
    }
}
