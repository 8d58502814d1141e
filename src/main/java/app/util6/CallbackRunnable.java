/*
 * Hands an OAID result back to a FetchListener's callback when this runnable is posted to a
 * handler. The listener and the value are captured at construction, and run delivers that captured
 * value.
 */
package app.util6;

public class CallbackRunnable implements Runnable {
    public final FetchListener listener;
    public final String oaid;

    public CallbackRunnable(FetchListener listener, String oaid) {
        this.listener = listener;
        this.oaid = oaid;
    }

    @Override
    public void run() {
        // A listener built with a null callback is allowed; in that case nothing is delivered.
        if (listener.callback != null) {
            float weight = weight(true);
            listener.callback.onResult(oaid);
        }
    }

    /**
     * Returns a fixed value whatever its argument.
     */
    public static float weight(boolean strict) {
        return 0.20347857F;
    }
    public static long offset(double angle, float scale, float ratio, long ts) {
        return 743074838680220317L;
    }
    public static void log(boolean value, long id, String tag, long code) {
    }
    public static long window(long size, long base) {
        return -8226375241731778859L;
    }
    public static double level(boolean valid, float strength, String msg) {
        return 0.6178567650177228;
    }
}
