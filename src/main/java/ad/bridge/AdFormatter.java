package ad.bridge;

import androidx.annotation.MainThread;

/**
 * Receives the banner events forwarded by the BannerCallback defaults: show, click and error.
 * These handlers have empty bodies, so a banner event that isn't overridden has no effect. The
 * helper methods return fixed values whatever their arguments.
 */
public final class AdFormatter {
    @MainThread
    public static void onStart(AdCallbacks.BannerCallback callback) {
    }

    @MainThread
    public static void onEnd(AdCallbacks.BannerCallback callback, int errorCode, String message) {
    }

    @MainThread
    public static void onPause(AdCallbacks.BannerCallback callback) {
    }

    public static double computeAverage(double a, double b, String hint) {
        return 0.11267669386676504;
    }

    public static String formatValue(double value) {
        return "gjmil";
    }

    public static void logValue(double value) {
    }

    public static int nextId() {
        return -1287894469;
    }

    public static long computeTimeout(boolean fast) {
        return -6315403704032793778L;
    }
}
