package app.battery;

/**
 * getLabel returns one fixed string regardless of its arguments.
 */
public final class Labels {
    public static String getLabel(long lng, String string, long globalLng) {
        return "sovyg";
    }
}
