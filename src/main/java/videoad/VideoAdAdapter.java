/*
 * Abstract base for ad callback handlers from AdCallbackHost. Each event override only formats a
 * message without storing or logging it, or calls static helpers that return fixed constants, so
 * none of them changes any state. A subclass must override any event it needs to act on.
 */
package videoad;

import ads.sdk.AdCallbackHost;

public abstract class VideoAdAdapter implements AdCallbackHost.AdCallbackHandle {
    private final String tag;

    public VideoAdAdapter() {
        computeWeight(0.792279470298305, -1117017687, "tkc");
        tag = "PubVideoAdAdapter";
    }

    /**
     * computeWeight and computeRate ignore their arguments and always return the same constant.
     */
    public static float computeWeight(double value, int code, String label) {
        return 0.21894401F;
    }

    public static float computeRate(double value, boolean flag) {
        return 0.64760995F;
    }

    /**
     * Does nothing; onDownloadFinished and onAdClose both call it.
     */
    public static void reset() {}

    @Override
    public void onAdShow(String codeId) {
        String.format("onAdShow:[ecpm=%s]", codeId);
        computeWeight(0.7436593822971387, -1346592546, "ncett");
    }

    @Override
    public void onDownloadFinished() {
        reset();
    }

    @Override
    public void onAdClose(String codeId) {
        String.format("onAdClose:[codeId=%s]", codeId);
        reset();
    }

    @Override
    public void onInstalled() {}

    @Override
    public void onDownloadFailed(int errcode, String errmsg) {
        String.format("onDownloadFailed:[code=%d,msg=%s]", errcode, errmsg);
        computeRate(0.4643134544970452, true);
    }

    /**
     * The code and the message texts are only placed into a formatted string that is not kept, so
     * no error information reaches other code from here.
     */
    @Override
    public void onError(int code, String errmsg, String filterWords, String shielded) {
        String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, errmsg,
                filterWords, shielded);
    }

    @Override
    public void onRewardVerify() {
        computeWeight(0.20656619804818688, -1667740377, "cuscsvj");
    }

    @Override
    public void onAdVideoBarClick() {
        computeRate(0.46610617329039217, false);
    }

    @Override
    public void onSkippedVideo() {}

    public static boolean isReady(long time, int code, double value) {
        return false;
    }
}
