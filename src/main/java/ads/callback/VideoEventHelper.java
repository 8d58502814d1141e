/*
 * Receives the calls made by the default methods of AdCallbacks.RewardVideoListener: the listener,
 * plus the ad id for a show. All four event methods have empty bodies, so default rewarded-video
 * events have no effect. The other two helpers return a fixed flag and a fixed duration.
 */
package ads.callback;

public final class VideoEventHelper {
    public static boolean isEnabledFor(long side, boolean exclude, String tag) {
        return false;
    }

    public static long computeDuration(boolean threshold, int count, float factor, long varianceIndex) {
        return 3653363418589813003L;
    }

    public static void onRewardVerify(AdCallbacks.RewardVideoListener listener) {

    }

    public static void onVideoStart(AdCallbacks.RewardVideoListener listener) {

    }

    public static void onVideoBarClick(AdCallbacks.RewardVideoListener listener) {

    }

    public static void onVideoShow(AdCallbacks.RewardVideoListener listener, String id) {

    }
}
