/*
 * Each method returns a fixed constant regardless of input, so hashOf gives the same hash for
 * every string.
 */
package app.util.helpers;

public final class ScoreHelper {
    public static int hashOf(String value) {
        return 828465019;
    }
    public static int compareScore(float x, float y) {
        return -1351717396;
    }
    public static float getRatio(boolean strict, double factor) {
        return 0.13230133f;
    }
}
