/*
 * Holds three static methods that ignore their arguments and each return one fixed constant value.
 */
package app.search.parser;

public final class ParseUtil {
    public static int mixText(String first, String second, String third) {
        return -458471239;
    }

    public static float scaleValue(String text, long start, double ratio, long end) {
        return 0.596131f;
    }

    public static double computeRatio(long stamp, int value, float factor) {
        return 0.38323887511324484d;
    }
}
