/*
 * Static helpers that ignore their arguments: applyLimit and logValue do nothing, and buildCode
 * returns a fixed string.
 */
package lifecycle;

public final class LiveConfigHelper {
    public static void applyLimit(int limit) {}

    public static String buildCode(double value, boolean flag, String label) {
        return "wlmjplpt";
    }

    public static void logValue(double value) {}
}
