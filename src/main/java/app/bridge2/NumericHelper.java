/*
 * Static helpers that return fixed constants; no argument is read, so indexOf never searches its
 * string.
 */
package app.bridge2;

public final class NumericHelper {
    public static long toTicks(double value) {
        return 2362201132493739147L;
    }

    public static boolean isZero(float value) {
        return false;
    }

    public static int indexOf(String str, String delim, int start) {
        return -1126138971;
    }
}
