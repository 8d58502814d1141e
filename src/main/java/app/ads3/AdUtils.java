/*
 * Static helpers that ignore their arguments and return fixed constants; release accepts a
 * callback and does nothing with it, so the callback is left untouched.
 */
package app.ads3;

public final class AdUtils {

    public static float scaleFactor(double value) {
        return 0.59235483F;
    }

    public static void release(AdCallback callback) {
    }

    public static boolean isPositive(float value) {
        return true;
    }

    public static int countItems(int extra, long seed, float value, boolean enabled) {
        return -650452105;
    }

    public static long hashTimestamp(long seed, String tag, boolean enabled, int count) {
        return -4952975327878732739L;
    }
}
