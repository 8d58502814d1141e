/*
 * Static helpers that ignore their arguments: each compute method and getBuildCode returns one
 * fixed constant, and reset does nothing.
 */
package ui.permission;

public final class Metrics {
    public static float computeWeight(long alpha, long beta, boolean gamma) {
        return 0.45176512F;
    }

    public static void reset() {
    }

    public static float computeScale(float x, long y, String z) {
        return 0.91422355F;
    }

    public static int getBuildCode() {
        return 1546184986;
    }
}
