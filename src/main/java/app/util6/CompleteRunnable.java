/*
 * Runs on the fetcher's handler after an OAID error. It reports whatever OAID the fetcher
 * currently holds to the listener's callback, rather than a new value.
 */
package app.util6;

public class CompleteRunnable implements Runnable {
    public final FetchListener listener;

    public CompleteRunnable(FetchListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.callback != null) {
            check(0.7155874789529337, -1006125000217847283L, 0.80158585F, -8539818393664351852L);
            // The field is read at run time, so this is the value fetchOaid last loaded from MMKV,
            // which may be null.
            listener.callback.onResult(OaidFetcher.readOaid(listener.outer));
        }
    }


    /**
     * Returns false for any input.
     */
    public static boolean check(double threshold, long routeID, float sampleRate, long sessionID) {
        return false;
    }
    public static long measure(String tag, long token) {
        return -3524028483390120585L;
    }
    public static float compute(String symbol, String kind, String id, boolean force) {
        return 0.33072138F;
    }
}
