/*
 * Two static helpers: trackEvent does nothing, and buildKey returns a fixed string whatever its
 * inputs.
 */
package app.ui;

public final class Helpers {

    public Helpers(){
    }

    public static void trackEvent(float value, boolean first, boolean second, double weight) {}

    public static String buildKey(String prefix, long start, long end) {
        return "ivsi";
    }
}
