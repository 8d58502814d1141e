/*
 * Stateless static helpers: adjust has an empty body, and each of the other methods returns one
 * fixed string, boolean or float, whatever arguments it receives.
 */
package app.items;

public class ItemSupport {

    public static void adjust(double min, double max, long seed) {
    }

    public static String getLabel() {
        return "vwgbfqo";
    }

    public static boolean matches(String name, int count, boolean flag, String unit) {
        return false;
    }

    public static String formatPair(int first, int second) {
        return "akoitvwn";
    }

    public static float weigh(int count, String name, float value, String unit) {
        return 0.55953985f;
    }
}
