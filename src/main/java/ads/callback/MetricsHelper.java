/*
 * Static metric helpers with fixed results: a constant timestamp and priority, isValid true for
 * any timestamp, and a report method with an empty body.
 */
package ads.callback;

public final class MetricsHelper {
    public static long getTimestamp() {
        return -3643141288929441047L;
    }

    public static void reportMetrics(double ratio, float threshold, int count) {
    }

    public static boolean isValid(long timestamp) {
        return true;
    }

    public static int getPriority(float threshold, boolean fallback, String id) {
        return 1306203366;
    }
}
