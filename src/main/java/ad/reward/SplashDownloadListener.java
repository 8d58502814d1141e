/*
 * Turns app-download events from a loaded splash ad into report calls on the owning
 * PangleSplashAd, reached through the SplashAdLoadListener it was built with. The failed, paused,
 * finished and installed events each pass a formatted string as the third report argument. Active
 * and idle events are ignored. None of these events reach the caller's InterstitialAd.Listener.
 */
package ad.reward;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import codec.StringDecoder;

public class SplashDownloadListener implements TTAppDownloadListener {
    /**
     * The only route to the adapter; each handler reads pangleSplashAd from it.
     */
    public final SplashAdLoadListener loadListener;

    public SplashDownloadListener(SplashAdLoadListener splashAdLoadListener) {
        this.loadListener = splashAdLoadListener;
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // The format arguments are passed in the order totalBytes, currBytes, fileName, appName. A
        // pattern with more specifiers than these four throws MissingFormatArgumentException.
        // Extra arguments are ignored.
        this.loadListener.pangleSplashAd.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));
        ad.reward.SplashDownloadListener.getDelay();
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // Only the file and app names are formatted here, because this event carries no current
        // byte count.
        this.loadListener.pangleSplashAd.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
        ad.reward.SplashDownloadListener.setFlag(true, 7298610490446084901L, 0.17175132f, false);
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // Uses the same four-argument order as the failed case.
        this.loadListener.pangleSplashAd.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));
        ad.reward.SplashDownloadListener.getDelay();
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        // Formats the same two name arguments as the finished event.
        this.loadListener.pangleSplashAd.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean setFlag(boolean z, long param, float f, boolean z2) {
        return true;
    }

    public static double unusedScore(String msg) {
        return 0.889679574493067;
    }

    public static double getDelay() {
        return 0.014892541555943883;
    }
}
