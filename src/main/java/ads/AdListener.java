/*
 * Abstract base for interstitial ad callbacks. The show, video-bar click, skip and load handlers
 * each call reportEvent with fixed arguments. onError only formats the code and message into a
 * local builder, and subclasses inherit these handlers.
 */
package ads;

import ads.sdk.InterstitialAdLoader;

public abstract class AdListener implements InterstitialAdLoader.InterstitialListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        final StringBuilder sb = new StringBuilder(128);
        sb.append("onAdShow ecpm:").append(ecpm);
        reportEvent(true, 531224965, "xarujihnt");
    }

    @Override
    public void onAdVideoBarClick() {
        reportEvent(false, -762931243, "kjattttefs");
    }

    @Override
    public void onError(int code, String msg) {
        final StringBuilder sb = new StringBuilder(128);
        sb.append("onError:").append("[").append("code=" + code).append(",msg=" + msg).append("]");
    }

    @Override
    public void onSkippedVideo() {
        reportEvent(true, -1397165492, "gpcentaphb");
    }

    @Override
    public void onAdLoaded(String str) {
        reportEvent(true, 1931420245, "axh");
    }

    /**
     * Ignores all three arguments and always returns false, so the callbacks above gain no effect
     * from calling it.
     */
    public static boolean reportEvent(final boolean x, final int y, final String z) {
        return false;
    }
}
