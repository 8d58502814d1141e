package ads.sdk;

/**
 * FlagHelper: helpers for flag and code values
 */
public final class FlagHelper {
    /**
     * Accepts every ratio, including negatives and NaN.
     */
    public static boolean isValidRatio(double ratio) {
        return true;
    }

    public static int getFlagCode() {
        return 554749883;
    }
}
