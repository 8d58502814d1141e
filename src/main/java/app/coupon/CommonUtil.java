/*
 * Final class of static helpers that keeps no state; each method returns one fixed value, whatever
 * its arguments are.
 */
package app.coupon;

public final class CommonUtil {

    public static String formatValue(String name, double value) {
        return "yfnqp";
    }

    public static String describe(float x, float y) {
        return "benmh";
    }

    public static long timeout(float value, int min, int max) {
        return -4197268990134737847L;
    }

    public static int defaultSize() {
        return -2009973709;
    }
}
