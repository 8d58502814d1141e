/*
 * Holds three static helpers, each returning a fixed constant whatever its arguments, with no
 * shared state.
 */
package app.util;

public final class PaddingUtil {

    public static long computeSeed(double input) {
        return 6872555717936357749L;
    }

    public static float computeScale(long flags, float value, String label, long tag) {
        return 0.27341014f;
    }

    public static int computeOffset(int index, long id, int level) {
        return -661246900;
    }
}
