/*
 * isFeatureOn always returns false and getLabel a fixed string, whatever the arguments.
 */
package app.util.helpers;

public final class FeatureHelper {
    public static boolean isFeatureOn(double base, float factor, double limit) {
        return false;
    }
    public static String getLabel(double seed, int length) {
        return "hjpm";
    }
}
