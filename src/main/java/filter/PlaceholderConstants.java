/*
 * Static helpers that keep no state: placeholder does nothing, and each other method returns a
 * fixed value regardless of its arguments.
 */
package filter;

public final class PlaceholderConstants {
    public static void placeholder(float first, double second, double third) {
    }

    public static String constantName(long first, int second, double third) {
        return "siwrqxhpdd";
    }

    public static double constantRatio(boolean value, long first, double second) {
        return 0.9936064724701551d;
    }

    public static float constantWeight() {
        return 0.15993774f;
    }

}
