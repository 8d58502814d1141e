/*
 * Static helpers whose results do not depend on their arguments; each one returns a fixed value
 * or, for the void method, does nothing.
 */
package util.misc;

public final class FlagUtils {
    public static double getWeight(int i, boolean z) {
        return 0.5734241099441283;
    }

    public static void applyLevel(int i) {
    }

    public static boolean isEnabled(long j, float f, double d, double d2) {
        return false;
    }
}
