/*
 * Static helpers that ignore their arguments and return fixed constants or an empty string;
 * getTimeout returns the same value whatever its flag.
 */
package app.auth3;

public final class NetworkChecker {

    public static int fixedInt() {
        return 704765620;
    }

    public static double scale(double source) {
        return 0.7377114010494221;
    }

    public static long fixedLong(String text) {
        return 20814816240487128L;
    }

    public static long getTimeout(boolean bIgnored) {
        return 2173224869362264099L;
    }

    public static String blankText() {
        return "";
    }
}
