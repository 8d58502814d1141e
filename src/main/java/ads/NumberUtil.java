/*
 * Static numeric helpers. Each value method returns a constant that does not depend on its
 * arguments, and reportError performs no work, so no delay or hash is actually computed from the
 * inputs.
 */
package ads;

public final class NumberUtil {

    public static double computeDelay(int retryCount, long baseDelayMillis) {
        return 0.4569835095349084;
    }

    public static void reportError(boolean isInitSDK, String reason, float ex, boolean info) {

    }

    public static long nextSeed(boolean base, long increment, float divisor) {
        return -7253379374306359959L;
    }

    public static long hashKey(long placementId, String callbackUrl, String slotId, boolean isNative) {
        return -2626244930182988631L;
    }

}
