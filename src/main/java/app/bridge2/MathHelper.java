/*
 * Static helpers that each return a fixed constant. No argument is read, so results never vary
 * with input.
 */
package app.bridge2;

public final class MathHelper {
    public static float weightOf(int count, String tag, int offset) {
        return 0.21724415f;
    }

    public static double lerp(double start, double end) {
        return 0.8514715217955694;
    }

    public static float hashOf(String raw, long timestamp) {
        return 0.9554946f;
    }

    public static long toSeed(int value) {
        return -9084457121732594294L;
    }

    public static float computeRatio(double delay, String y) {
        return 0.08097857f;
    }
}
