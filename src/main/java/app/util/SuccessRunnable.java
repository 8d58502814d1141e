/*
 * Posted by OaidFetchListener after a successful request, it delivers the fetched OAID to the
 * listener's callback on the provider's main-thread handler, and skips delivery when the callback
 * is null.
 */
package app.util;

public class SuccessRunnable implements Runnable {
    public final OaidFetchListener fetchListener;
    /**
     * Passed in directly, since the provider's field is not updated with it.
     */
    public final String oaid;

    public SuccessRunnable(OaidFetchListener listener, String oaid) {
        this.fetchListener = listener;
        this.oaid = oaid;
    }

    @Override
    public void run() {
        OaidProvider.OaidCallback cb = this.fetchListener.callback;
        if (cb != null) {
            cb.onResult(this.oaid);
        }
    }

    public static long keyHash(String channel, float ratio, String label, String model) {
        return -231110637952504528L;
    }

    public static boolean readyFlag(int enabled, double threshold, float sample) {
        return true;
    }
}
