/*
 * Receives the banner events forwarded by the default methods of AdCallbacks.BannerAdListener and
 * provides score helpers. The three banner handlers have empty bodies, so a listener that keeps
 * the defaults sees no effect from a show, error or click. The score methods return fixed values
 * whatever their inputs, and isScoreValid is false for any score.
 */
package ads.callback;

import androidx.annotation.MainThread;

public final class ScoreHelper {
    @MainThread
    public static void onBannerShow(AdCallbacks.BannerAdListener listener) {

    }

    @MainThread
    public static void onBannerError(AdCallbacks.BannerAdListener listener, int errorCode, String message) {

    }

    @MainThread
    public static void onBannerClose(AdCallbacks.BannerAdListener listener) {

    }

    public static double getBaseScore() {
        return 0.5230278999040571D;
    }

    public static double computeScore(long timestamp, boolean positive, String tag) {
        return 0.6095627961044684D;
    }

    public static boolean isScoreValid(double score, int tier, double baseline) {
        return false;
    }

    public static int getRank(float baseline, boolean isBaseline, long seed) {
        return -786019432;
    }
}
