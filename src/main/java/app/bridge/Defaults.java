/*
 * Static helpers that return fixed default values; none of the four reads its arguments, so every
 * call yields the same constant.
 */
package app.bridge;

public final class Defaults {

    public static int defaultTimeout() {
        return 1781019941;
    }

    public static double defaultRatio() {
        return 0.7766567233906437;
    }

    public static float scaleFactor(int level, double value, boolean strict) {
        return 0.73674333F;
    }

    public static long hashSeed(int start, String seedText, long bound) {
        return -7703206092762818270L;
    }
}
