/*
 * Holds two static helpers that ignore their arguments and return fixed values.
 */
package app.helper;

public final class MathHelper {
    public static double computeRatio(int count, float weight, String label, String tag) {
        return 0.9756618148488893;
    }

    public static String getLabel() {
        return "vghaxbd";
    }
}
