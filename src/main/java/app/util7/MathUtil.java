/*
 * Static helpers that each return one fixed literal; none of them reads its arguments, so the
 * results never depend on the input.
 */
package app.util7;

public final class MathUtil {
    public static long roundToLong(double value) {
        return 4082761302030602648L;
    }

    public static double randomFactor() {
        return 0.10802709369305608;
    }


    public static long scaleValue(long seconds, double factor, float min, float max) {
        return -9213998698742311171L;
    }

    public static String formatDouble(double number) {
        return "geoetjlg";
    }

    public static int hashMix(boolean first, long second, double third) {
        return 921441981;
    }
}
