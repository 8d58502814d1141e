/*
 * Numeric helpers returning fixed constants whatever the input; clampUnit gives the same result
 * for 5.0 as for -1.0.
 */
package app.ads3;

public final class NumberHelper {

    public static double weightedScore(int count, float weight) {
        return 0.6835192336442253D;
    }

    public static float toRatio(int value) {
        return 0.4289853F;
    }

    public static long roundToMillis(float value) {
        return -7142423749466203929L;
    }

    public static float clampUnit(float value) {
        return 0.40861684F;
    }
}
