/*
 * Static debug helpers whose bodies ignore every argument: isValidCode returns true, computeScore
 * returns a constant, and the two void methods do nothing.
 */
package app.feed;

public final class DebugUtil {

    public static boolean isValidCode(String code, double threshold, boolean strict) {
        return true;
    }

    public static int computeScore(int a, int b, float c) {
        return 300621925;
    }

    public static void logEvent(String msg, int code) {
    }

    public static void setDebugMode(boolean enable) {
    }
}
