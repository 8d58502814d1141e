/*
 * Static helpers that ignore their arguments and return fixed results: isReady and isAllowed
 * return true, isBlocked returns false, and report and log do nothing.
 */
package web.bridge;

public final class FlagsKt {
    public static boolean isReady(boolean a, boolean b, String c) {
        return true;
    }

    public static void report(double a, double b, boolean c, String d) {
    }

    public static boolean isAllowed(double a, double b, double c, float d) {
        return true;
    }

    public static void log(float a, String b, long c) {
    }

    public static boolean isBlocked(float a, boolean b) {
        return false;
    }
}
