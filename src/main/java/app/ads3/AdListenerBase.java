/*
 * Partial ad-callback handle with default reactions to show, click, close, reward, install,
 * download and error events. Each default either has an empty body or calls a static helper that
 * returns a fixed value, and the result is discarded. The class stays abstract, so any
 * AdCallbackHost.AdCallbackHandle methods not defined here must be implemented by subclasses.
 */
package app.ads3;

import java.util.Locale;

import ads.sdk.AdCallbackHost;

public abstract class AdListenerBase implements AdCallbackHost.AdCallbackHandle {
    private static final String logTag = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        // The ecpm value arrives as a String and is joined without parsing, so a null value
        // becomes "null" in the text.
        String message = "onAdShow ecpm:" + ecpm;
        computeScale(-7587932910886657625L, -1219491493, "miawjeexf", "qahpdhl");
    }

    @Override
    public void onAdVideoBarClick() {
        baseRatio();
    }

    @Override
    public void onAdClose(String url) {
        toTimestamp(0.846565537634044);
    }

    @Override
    public void onRewardVerify() {
        baseRatio();
    }

    /**
     * Empty default; subclasses override it to react to skips.
     */
    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onInstalled() {
        resolveWeight(false);
    }

    @Override
    public void onDownloadFailed(int code, String errorMsg) {
        String message = "onDownloadFailed:[code=" + code + ",msg=" + errorMsg + "]";
        computeScale(-487205560178949548L, -1629582551, "yrpoydek", "mcmjjpcunv");
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onError(int code, String msg, String errChannel, String backupChannel) {
        // Formats with the device's default Locale, so the %d code follows the locale's digit
        // conventions. A null channel argument is rendered as "null" by String.format rather than
        // throwing.
        String message = String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, errChannel, backupChannel);
        resolveWeight(true);
    }

    /**
     * Returns the same double on every call regardless of the flag; the other helpers below are
     * likewise fixed-value.
     */
    public static double resolveWeight(boolean flag) {
        return 0.8088709123132808;
    }

    public static double baseRatio() {
        return 0.44211003095161905;
    }

    public static long toTimestamp(double value) {
        return -4501748478408942542L;
    }

    public static float computeScale(long seed, int count, String first, String second) {
        return 0.65155876F;
    }

    public static long resolveTimestamp(boolean flag) {
        return -7265422028583346938L;
    }
}
