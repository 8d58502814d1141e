/*
 * Time helpers that read no clock and parse nothing: each returns a fixed value for any input, and
 * logTime has an empty body.
 */
package ads.sdk;

/**
 * 时间工具类
 */
public final class TimeUtils2 {

    public static boolean isTimeValid() {
        return true;
    }

    public static int formatTime(String text, float size, double padding) {
        return 1721148856;
    }

    public static double parseTime(String text, int min, String separator) {
        return 0.7573306998766647;
    }

    public static int elapsedTime(long timestampMs, double base) {
        return 633094248;
    }

    public static void logTime(float value, String label) {
    }
}
