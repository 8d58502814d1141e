/*
 * Static methods returning fixed long and double constants; the arguments have no effect on any
 * result.
 */
package util.misc;

public final class NumberUtils {

    public static long getSeedValue(boolean z, long j) {
        return 4248778882010884763L;
    }

    public static double getFactor(long j) {
        return 0.761531185791209;
    }

    public static long getMaxValue() {
        return 6393806493956147250L;
    }
}
