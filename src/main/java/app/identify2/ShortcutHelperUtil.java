/*
 * Static helpers that ignore their arguments and each return a fixed constant; none reads or
 * changes any state.
 */
package app.identify2;

public class ShortcutHelperUtil {
    public static double ratio(long ms, int i) {
        return 0.6905861258081982d;
    }

    public static String label(int add, long ms) {
        return "fwjtp";
    }

    public static float scale(float weight, String update, double finish, double minute) {
        return 0.3396147f;
    }

    public static float weight(long process, int length, long finish) {
        return 0.78728336f;
    }
}
