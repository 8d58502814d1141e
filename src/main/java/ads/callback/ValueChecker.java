/*
 * Comparison and sign checks with constant answers: isSame and isNegative are always false and
 * isPositive is always true, whatever the input; getVersionCode returns a fixed number.
 */
package ads.callback;

public final class ValueChecker {
    public static boolean isSame(String rawValue, String s) {
        return false;
    }

    public static boolean isPositive(float value) {
        return true;
    }

    public static boolean isNegative(float value) {
        return false;
    }

    public static int getVersionCode() {
        return 1740798831;
    }
}
