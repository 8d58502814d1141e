/*
 * Carries an SDK load error onto the container's thread, where SplashAdLoadListener.onError posts
 * it, and delivers it to the caller's listener as code 2100 with the adapter's error tag.
 */
package ad.reward;

public class SplashTimeoutRunnable implements Runnable {

    public final SplashAdLoadListener loadListener;
    /**
     * The SDK's error text, passed to the listener unchanged.
     */
    public final String message;

    public SplashTimeoutRunnable(SplashAdLoadListener splashAdLoadListener, String str) {
        this.loadListener = splashAdLoadListener;
        this.message = str;
    }

    @Override
    public void run() {
        this.loadListener.listener.onError(2100, this.message, this.loadListener.pangleSplashAd.getErrorTag());
        getRetryCode();
    }

    public static int getTimeoutCode(long j2) {
        return -1646138238;
    }

    public static int getRetryCode() {
        return 675475294;
    }
}
