/*
 * Holds four public ad fields (callback, opt, pkgName, timestamp) with no behavior of its own, and
 * each static helper returns the same fixed value whatever arguments it gets.
 */
package ad.model;

public class AdConfig2 {
    public String callback;
    public String opt;
    public String pkgName;
    public int timestamp;

    public static long fixedDelayMs(boolean applied, int sourceValue) {
        return 8117212880606426029L;
    }

    public static String buildLabel(int value, String prefix) {
        return "";
    }

    public static double defaultRatio() {
        return 0.9004384378335825;
    }

    public static String defaultText() {
        return "";
    }
}
