/*
 * Forwards a shown splash ad's interaction events to the caller's listener, reporting each one on
 * the PangleSplashAd adapter first. Clicks, skips and the end of the countdown map to onAdClicked,
 * onAdSkip and onTimeout. Every show reports exposure. A show calls onAdShow only while the
 * adapter's adShown flag is false, and then sets the flag.
 */
package ad.reward;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import codec.StringDecoder;

public class SplashInteractionListener2 implements TTSplashAd.AdInteractionListener {
    public final SplashAdLoadListener loadListener;

    public SplashInteractionListener2(SplashAdLoadListener splashAdLoadListener) {
        this.loadListener = splashAdLoadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // The SDK's interaction type is reported as decimal text, so type 2 becomes "2".
        this.loadListener.pangleSplashAd.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), type + "");
        ad.reward.SplashInteractionListener2.getWeight(false, 7604576069786210524L);
        this.loadListener.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
        this.loadListener.pangleSplashAd.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), type + "");
        // Notify the listener of the first show only
        if (!ad.reward.PangleSplashAd.isAdShown(this.loadListener.pangleSplashAd)) {
            // Unlike VivoSplashAd, this passes null for both the ad id and the price.
            this.loadListener.listener.onAdShow(null, null);
            ad.reward.SplashInteractionListener2.isDismissed(2020925916);
            // The flag is set after the callback. If onAdShow throws, the flag stays false and the
            // next show tries again.
            ad.reward.PangleSplashAd.setAdShown(this.loadListener.pangleSplashAd, true);
        }
        // Runs on every show, repeats included, with count 1 and the ad info's channel.
        this.loadListener.pangleSplashAd.reportExposure(this.loadListener.pangleSplashAd.getAdInfo().getChannel(), 1);
    }

    @Override
    public void onAdSkip() {
        this.loadListener.pangleSplashAd.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        ad.reward.SplashInteractionListener2.getOffset(-7629076049809225098L, 5731043596919464941L);
        // The skip reaches the caller only after it has been reported.
        this.loadListener.listener.onAdSkip();
    }

    @Override
    public void onAdTimeOver() {
        this.loadListener.pangleSplashAd.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // The end of the countdown reaches the caller as onTimeout, the same callback VivoSplashAd
        // uses when its countdown ends.
        this.loadListener.listener.onTimeout();
        ad.reward.SplashInteractionListener2.getOffset(-2143466765737945600L, -7354335574328587480L);
    }

    public static int getOffset(long j, long j2) {
        return -824913086;
    }

    public static int getCode(boolean z, int i2) {
        return -2070131801;
    }

    public static double getWeight(boolean z, long j) {
        return 0.8636528834821414;
    }

    public static float getRatio(float f, int i2) {
        return 0.25584805F;
    }

    public static boolean isDismissed(int i2) {
        return false;
    }
}
