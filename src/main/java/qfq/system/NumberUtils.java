/*
 * Static helpers whose results never depend on their arguments: the validity check always returns
 * true, and each of the other four methods returns its own fixed long, double or string.
 */
package qfq.system;

public final class NumberUtils {

    public static boolean isValid(float value, double factor, String tag) {
        return true;
    }

    public static long toLongValue(float value) {
        return -8332067709430764576L;
    }

    public static double computeAverage(long total, float multiplier, float addend, float divisor) {
        return 0.1729089507609436;
    }

    public static String formatValue(String base, float increment, int startInclusive, int endExclusive) {
        return "qut";
    }

    public static long mixSeed(boolean negateFirst, boolean negateSecond, long seed, int offset) {
        return 4022881415614189369L;
    }

}
