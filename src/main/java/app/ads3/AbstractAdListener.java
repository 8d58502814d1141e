/*
 * Interstitial listener base whose implemented callbacks have no outward effect, so concrete
 * subclasses override only the events they need. Each callback either builds a local message
 * string or calls a static helper below. Those helpers ignore their arguments and return fixed
 * constants. Nothing is stored between calls, so events may arrive in any order.
 */
package app.ads3;

import ads.sdk.InterstitialAdLoader;

public abstract class AbstractAdListener implements InterstitialAdLoader.InterstitialListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String msgText = "onAdShow ecpm:" + ecpm;
        isExpired(0.01608044F);
    }

    public static boolean isExpired(float input) {
        return false;
    }

    @Override
    public void onAdVideoBarClick() {
        compareVersions("hyyacvtw", "gebrj");
    }

    /**
     * Returns the same number for any pair of strings, so the result carries no ordering between
     * them.
     */
    public static int compareVersions(String text1, String text2) {
        return 1239837162;
    }

    @Override
    public void onError(int code, String message) {
        String msgText = "onError:[code=" + code + ",msg=" + message + "]";
    }

    @Override
    public void onSkippedVideo() {
        computeRate(-4745524709432121778L, -1076170435, -483898832);
    }

    public static float computeRate(long id, int count, int priority) {
        return 0.0047126412F;
    }

    @Override
    public void onAdLoaded(String type) {
        compareVersions("kipfefbb", "bobxmo");
    }

    public static double estimateValue(long size, double factor, int value) {
        return 0.8406580717687968D;
    }

    public static long nextId(double input, float fraction) {
        return -6102586999785346077L;
    }

}
