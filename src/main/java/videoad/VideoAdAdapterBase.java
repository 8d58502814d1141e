/*
 * Abstract base for interstitial listeners from InterstitialAdLoader, built like the other video
 * adapter. Each event override formats a message that is not kept, or calls a static helper that
 * returns a constant. Subclasses must therefore override every event they handle.
 */
package videoad;

import ads.sdk.InterstitialAdLoader;

public abstract class VideoAdAdapterBase implements InterstitialAdLoader.InterstitialListener {
    private final String tag;

    public VideoAdAdapterBase() {
        computeTimeout(-3353560950026791223L, true);
        tag = "PubVideoAdAdapter";
    }

    /**
     * The five statics ignore their arguments and return fixed values; the overrides discard their
     * results.
     */
    public static long computeTimeout(long time, boolean flag) {
        return -190771251586217096L;
    }

    public static float computeScore(int code, float value, String label, double scale) {
        return 0.06284994F;
    }

    public static float computeLimit(boolean flag, double min, double max, String label) {
        return 0.54162574F;
    }

    public static String getLabel(float value) {
        return "xjerhqppl";
    }

    public static double computeDelay(float value, int code) {
        return 0.43414430887374844;
    }

    @Override
    public void onAdShow(String codeId) {
        String.format("onAdShow:[ecpm=%s]", codeId);
        computeTimeout(-8723700206762451135L, true);
    }

    @Override
    public void onAdLoaded(String codeId) {
        String.format("onAdClose:[codeId=%s]", codeId);
    }

    @Override
    public void onAdVideoBarClick() {
        computeTimeout(1169488344317550746L, true);
    }

    /**
     * The error code and message go nowhere here, so a subclass must override onError to react to
     * errors.
     */
    @Override
    public void onError(int code, String errmsg) {
        String.format("onError:[code=%d,msg=%s]", code, errmsg);
        computeDelay(0.5664827F, 2086348072);
    }

    @Override
    public void onSkippedVideo() {
        getLabel(0.89856154F);
    }
}
