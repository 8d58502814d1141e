/*
 * computeRatio returns a fixed constant for any input; recordEvent has an empty body.
 */
package util.math;

public final class MathUtil {

    public static double computeRatio(int a, float b) {
        return 0.06927287934562132d;
    }

    public static void recordEvent(long duration, int count, boolean success) {
    }
}
