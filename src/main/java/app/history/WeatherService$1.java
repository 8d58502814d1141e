/*
 * Two static methods with empty bodies; calling them has no effect.
 */
package app.history;

public class WeatherService$1 {
    public static void track(String label, float value, float ratio) {
    }

    public static void trackEvent(String param, long startTs, long endTs, boolean keepAlive) {
    }
}
