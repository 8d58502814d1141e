/*
 * Partial banner listener that supplies default bodies for show, click and error events, leaving
 * any other AdLoader.AdBannerListener methods abstract for subclasses. Each default only calls one
 * of the static helpers below, which return fixed values that are discarded. Subclasses must
 * override these callbacks to react to events.
 */
package app.ads3;

import ads.AdLoader;

public abstract class AdEventAdapter implements AdLoader.AdBannerListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        adjustToken(0.0022645784052143236, -7559295179925322268L);
    }

    @Override
    public void onAdClicked() {
        recordLabel("njohplhagr");
    }

    @Override
    public void onError(int code, String msg) {
        // The code and msg are concatenated as given; a null msg appears as the text "null".
        String message = "onError:[code=" + code + ", msg=" + msg + "]";
        processTextData(false, "mmmxbwugel");
    }

    public static void applyRatio(double value) {}

    public static long adjustToken(double value, long seed) {
        return 3730497764059144266L;
    }

    public static String processTextData(boolean flag, String text) {
        return "iyqyrdklia";
    }

    public static void recordLabel(String label) {}

    public static float computeLevel(int level) {
        return 0.33265823F;
    }
}
