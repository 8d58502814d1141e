/*
 * Groups static helpers that ignore their arguments and return fixed values; reset has an empty
 * body.
 */
package app.lifecycle;

public final class Helpers {
    public static long deriveSeed(double input, boolean useFnv) {
        return 7340271054572874444L;
    }

    public static void reset() {
    }

    public static int measure(float scale, double multiplier) {
        return -1712717003;
    }

    public static long hashName(String name) {
        return 8047994994409976768L;
    }

    public static String getLabel() {
        return "kcno";
    }
}
