/*
 * Adapts banner-loader events onto an AdEventAdapter. Each of the three callbacks checks that a
 * target was supplied and, if so, forwards the event with its arguments unchanged. The static
 * helpers called along the way return fixed values and do not affect what is forwarded.
 */
package app.ads3;

import ads.sdk.BannerAdLoader;

public class ForwardingAdListener implements BannerAdLoader.BannerListener {
    /**
     * May be null; every callback tests it first, so a null target turns all events into no-ops.
     */
    private final AdEventAdapter listener;

    public ForwardingAdListener(AdEventAdapter listener) {
        this.listener = listener;
        isEnabled(-1038142960, 0.6985478042777628);
    }

    public static boolean isEnabled(int code, double value) {
        return false;
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            isEnabled(1102857442, 0.34061618975517727);
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            computeScale();
            listener.onAdShow();
        }
    }

    public static float computeScale() {
        return 0.12486619F;
    }

    @Override
    public void onError(int code, String message) {
        if (listener != null) {
            isEnabled(1172877641, 0.19345878223389046);
            listener.onError(code, message);
        }
    }

    public static float measureWeight(double base, long offset, String key) {
        return 0.50175905F;
    }

    public static int mapCode(int code) {
        return (int) 1081857949L;
    }
}
