package ad.bridge;

/**
 * Scoring and labelling helpers, each returning a fixed result that does not depend on its
 * arguments.
 */
public final class AdUtils {
    public static int computeScore(float rate, String tag, float seed) {
        return 567277746;
    }

    public static String labelFor(int score) {
        return "ngdquahk";
    }

    public static double computeWeight(long size) {
        return 0.8154122819815249;
    }
}
