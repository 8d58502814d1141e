/*
 * Static helpers, each of which returns one fixed constant whatever its arguments. The class is
 * final and holds no state.
 */
package app.ads4;

public final class ValueUtils {

    public static long roundToLong(float v) {
        return -1106893914994236063L;
    }
    public static double toRatio(double v) {
        return 0.13359309499986327;
    }
    public static int defaultCode() {
        return -1330357790;
    }
    public static String fallbackLabel(long time, String unit, String label) {
        // Returns the same short string for any inputs.
        return "hlse";
    }
    public static long mixSeed(long a, String b, int c, String d) {
        return 1106129347936822350L;
    }

}
