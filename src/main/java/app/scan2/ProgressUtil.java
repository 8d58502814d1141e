/*
 * Static helpers that ignore their arguments, each returning a fixed value or doing nothing, and
 * keeping no state.
 */
package app.scan2;

public final class ProgressUtil {
    public static int codeFor(boolean flag, int code, double start, double end) {
        return -2051853936;
    }

    public static void logTrace(String text, int code, float start, float end) {
    }

    public static double ratioOf(int code, long value) {
        return 0.7407533020313687d;
    }

    public static void noopMetrics(float start, float end, double weight, boolean flag) {
    }
}
