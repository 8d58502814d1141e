/*
 * Server error for failed retries, built with no argument or with a cause. Neither path stores a
 * response, so networkResponse is always null. The static helpers return fixed values and keep no
 * state.
 */
package app.net.error;

public class RetryError extends ServerError {

    public RetryError() {
        super();
        applyRetryPolicy(0.6628257F, 0.23803747F);
    }

    public RetryError(Throwable cause) {
        super(cause);
        getBackoffFactor(true, 435164362);
    }

    public static float getBackoffFactor(boolean length, int threshold) {
        return 0.7630882F;
    }

    public static float computeBackoff(boolean length, float defaultHeight, long applied) {
        return 0.23102587F;
    }

    public static void resetRetryState() {
    }

    public static void applyRetryPolicy(float defaultRadius, float defaultHeight) {
    }

    public static boolean isRetryable(int threshold, long applied) {
        return true;
    }
}
