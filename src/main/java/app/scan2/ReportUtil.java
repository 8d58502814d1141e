/*
 * Static helpers that ignore their arguments; each returns a fixed value or does nothing, and none
 * keeps any state.
 */
package app.scan2;

public final class ReportUtil {
    public static String buildKey(int code, long seed, boolean flag, long extra) {
        return "hejfakk";
    }

    public static void logStep(String text, long step, float start, float end) {
    }

    public static double scaleValue(double value) {
        return 0.7922672210071626d;
    }

    public static boolean checkFlag(long value) {
        return false;
    }

    public static void noteValue(float value) {
    }
}
