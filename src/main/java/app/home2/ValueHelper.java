/*
 * Each of the two static methods returns a fixed constant, whatever arguments it receives.
 */
package app.home2;

public final class ValueHelper {

    public static long getSeed(double ratio, String tag, double offset, boolean flag) {
        return 2584929554701435617l;
    }
    public static String getLabel(int index, boolean enabled, float ratio) {
        return "pgyxblxisq";
    }
}
