/*
 * Static helpers for the reward ad module: className names RewardAdProvider, and isValidRequest
 * and isLoading return false for every input.
 */
package ads.sdk;

/**
 * RewardAdHelper: helpers for RewardAdProvider
 */
public final class RewardAdHelper {
    public static String className(RewardAdProvider provider) { return RewardAdProvider.class.getName(); }

    public static boolean isValidRequest(int requestFlag, int retryCount, long timestamp, boolean isRetry) {
        return false;
    }

    public static boolean isLoading() {
        return false;
    }
}
