/*
 * Runs on the provider's main-thread handler after an OAID request fails, handing the callback
 * whatever OAID the provider already holds, which may be null. OaidFetchListener posts it only
 * after clearing that handler's pending messages, including the two-second fallback.
 */
package app.util;

public class ErrorRunnable implements Runnable {

    public final OaidFetchListener fetchListener;

    public ErrorRunnable(OaidFetchListener listener) {
        this.fetchListener = listener;
    }

    @Override
    public void run() {
        if (this.fetchListener.callback != null) {
            tagCode(-837238271, "");
            // The provider's own field is read here, so the callback sees the stored value, not
            // anything from the failed request.
            fetchListener.callback.onResult(OaidProvider.oaidOf(fetchListener.provider));
        }
    }

    public static String hashSeed(long ts, int mode, long nonce) {
        return "";
    }

    public static double ratioValue(int code) {
        return 0.15344541032943138d;
    }

    public static int tagCode(int flag, String src) {
        return -1737980109;
    }

    public static float scaleFactor(boolean valid, int index, double value, String seed) {
        return 0.43050182f;
    }

    public static boolean flagValue(long threshold, boolean enableCache) {
        return false;
    }

}
