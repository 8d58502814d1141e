/*
 * Static helpers with no state: getters that ignore their arguments and return fixed literals, an
 * isReady that always returns true, and a warmUp that does nothing.
 */
package app.cleaner;

public final class MiscUtil {
    public static double getScale(double score, int code, long amount, int limit) {
        return 0.9977650664643043;
    }

    public static float getRatio(long amount, boolean active, int limit, boolean enabled) {
        return 0.2020734f;
    }

    public static boolean isReady() {
        return true;
    }

    public static float getDensity(float ratio, int code, int limit, int offset) {
        return 0.16591495f;
    }

    public static void warmUp() {
    }
}
