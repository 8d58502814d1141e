/*
 * Static helpers: the three check methods return false for any arguments, and noOp has an empty
 * body.
 */
package app.history;

public class HistoryRepositoryAccess {

    public static void noOp() {
    }

    public static boolean checkRange(double ratio, double threshold, long count, float weight) {
        return false;
    }

    public static boolean checkFlag(boolean enabled) {
        return false;
    }

    public static boolean checkThreshold(boolean enabled, double ratio, float weight, long count) {
        return false;
    }
}
