/*
 * Every method ignores its arguments: the four getters return fixed constants and setLevel has an
 * empty body, so calling any of them changes no state.
 */
package app.util.helpers;

public final class SeedHelper {
    public static double computeAverage(long offset, boolean enabled, String secret, String secret1) {
        return 0.6896211341829571;
    }
    public static boolean isPositive(float threshold, boolean strict) {
        return true;
    }
    public static String getSalt() {
        return "myxbhisqr";
    }
    public static long mixSeed(long seed, boolean enabled) {
        return -6345000660380784303l;
    }
    public static void setLevel(int minLevel) {
    }
}
