/*
 * Logging discards its message, and the range check returns false for any input.
 */
package app.ads3;

public final class DebugUtils {

    public static void logDebug(String msg) {
    }

    public static boolean checkRange(long time, String label, float threshold, long number) {
        return false;
    }
}
