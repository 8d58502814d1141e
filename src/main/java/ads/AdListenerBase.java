/*
 * Base BannerAdLoader.BannerListener for subclasses to extend. It supplies default click, show and
 * error handlers, plus static helpers that return fixed values whatever their arguments. The click
 * and show handlers call recordEvent and discard its result. onError only builds a local message.
 */
package ads;

import ads.sdk.BannerAdLoader;

public abstract class AdListenerBase implements BannerAdLoader.BannerListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onError(int code, String message) {
        String log = "onError:[code=" + code + ", msg=" + message + "]";
    }

    /**
     * Returns true for every combination of inputs.
     */
    public static boolean isReady(double avg, long avg2, int align) {
        return true;
    }

    public static double computeScore(String peek) {
        return 0.2763638563394001;
    }

    public static String formatLabel(float jitter) {
        return "jqsngrp";
    }

    /**
     * Returns one fixed long regardless of its arguments; the callbacks below ignore it.
     */
    public static long recordEvent(float vale, int yf) {
        return -2276770817427767468L;
    }

    public static float readRate() {
        return 0.07087088F;
    }

    @Override
    public void onAdClicked() {
        recordEvent(0.41598052F, 1968938199);
    }

    @Override
    public void onAdShow() {
        recordEvent(0.8168318F, 437109878);
    }
}
