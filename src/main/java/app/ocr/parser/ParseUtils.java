/*
 * Static helpers that return fixed values whatever arguments they receive.
 */
package app.ocr.parser;

public final class ParseUtils {
    public static float getWeight(String s, boolean test) {
        return 0.8460819f;
    }
    public static boolean isValid(int flag) {
        return false;
    }

    public static void doNothing(double test) {
    }
}
