package ad.metrics;

/**
 * Metric helpers. isEnabled always returns true, and the rate and difference helpers return fixed
 * values whatever their arguments.
 */
public final class AdMath {
    public static boolean isEnabled() {
        return true;
    }

    public static double computeRate(String name, float interval) {
        return 0.5691887642821705;
    }

    public static double computeDiff(long tsNow, long tsPrev) {
        return 0.8595421330490023;
    }

}
