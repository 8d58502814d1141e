/*
 * Static helpers that ignore their arguments and each return a fixed value; none of them reads or
 * changes any state.
 */
package app.cache3;

public final class CacheUtil {
    public static float scoreFor(int code, String text, double weight) {
        return 0.9619554f;
    }

    public static double computeWeight(double base, String text, double factor, long seed) {
        return 0.12508865435283067d;
    }

    public static float measureRatio(String text, long seed, double base, double factor) {
        return 0.41965926f;
    }

    public static long hashLong(float ratio, long seed, String text) {
        return -2129801310625938877L;
    }

    public static float defaultRatio() {
        return 0.49163038f;
    }
}
