/*
 * Receives the splash load result for one PangleSplashAd request and routes it to the caller's
 * listener. A loaded ad's view becomes the container's only child. The ad then gets a download
 * listener and an interaction listener, both of which read this object's public fields. A null ad
 * or a timeout reports and calls onError with 2100 directly. An SDK error reports first and then
 * posts the onError call to the container's thread through SplashTimeoutRunnable.
 */
package ad.reward;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.InterstitialAd;
import codec.StringDecoder;

public class SplashAdLoadListener implements TTAdNative.SplashAdListener {
    /**
     * Public so that SplashDownloadListener, SplashInteractionListener2 and SplashTimeoutRunnable
     * can reach the adapter's report methods.
     */
    public final ad.reward.PangleSplashAd pangleSplashAd;
    public final ViewGroup group;
    /**
     * The caller's listener. Every outcome of this load, success or failure, ends in one of its
     * callbacks.
     */
    public final InterstitialAd.Listener listener;

    public SplashAdLoadListener(ad.reward.PangleSplashAd pangleSplashAd, ViewGroup viewGroup, InterstitialAd.Listener listener) {
        this.pangleSplashAd = pangleSplashAd;
        this.group = viewGroup;
        this.listener = listener;
    }

    @Override
    public void onError(int i, String str) {
        pangleSplashAd.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        getLoadRatio("", 1619192016, -1399951207, 812658829);
        // The error is posted to the container's message queue instead of being called inline, so
        // the listener runs on the thread that owns the view. The SDK's message text becomes the
        // error message.
        group.post(new ad.reward.SplashTimeoutRunnable(this, str));
    }

    @Override
    public void onSplashAdLoad(TTSplashAd splashAd) {
        // A load callback can still carry no ad. That case is treated like a failed load, with
        // code 2100.
        if (splashAd == null) {
            ad.reward.SplashAdLoadListener.buildLog(true, 2070398816, 0.26861918f, 8991895777636464983L);
            pangleSplashAd.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), pangleSplashAd.getErrorTag());
        } else {
            ad.reward.SplashAdLoadListener.getLoadRatio("", 1559598203, 724294045, -96667912);
            // Clearing first leaves the splash view as the container's only child, even if the
            // container held an earlier ad or a placeholder.
            group.removeAllViews();
            View splashView = splashAd.getSplashView();
            ad.reward.SplashAdLoadListener.formatMessage(false, "");
            group.addView(splashView);
            // Both listeners receive this object, so they reach the adapter and the caller's
            // listener through its fields.
            splashAd.setDownloadListener(new ad.reward.SplashDownloadListener(this));
            ad.reward.SplashAdLoadListener.recordLoad("", 1044404853200290507L);
            splashAd.setSplashInteractionListener(new ad.reward.SplashInteractionListener2(this));
            ad.reward.SplashAdLoadListener.getErrorCode(0.6499904070908059, 0.6570875781204949);
        }
    }

    @Override
    public void onTimeout() {
        // The result is discarded. Only the decode calls in the report arguments below are used.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        pangleSplashAd.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), pangleSplashAd.getErrorTag());
    }

    public static float getLoadRatio(String msg, int len, int start, int ignored) {
        return 0.9763328F;
    }

    public static String formatMessage(boolean z, String str) {
        return "";
    }

    public static void recordLoad(String str, long j) {
    }

    public static String buildLog(boolean z, int i, float f, long j) {
        return "";
    }

    public static int getErrorCode(double d, double d2) {
        return 61425040;
    }
}
