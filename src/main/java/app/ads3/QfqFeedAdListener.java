/*
 * Base feed-ad callback whose error and show handlers build a local message or call a static
 * helper, and whose helpers ignore their arguments and return constants. Subclasses override the
 * handlers they need; onFeedRendered is an extra hook with an empty default body.
 */
package app.ads3;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class QfqFeedAdListener implements QfqAdLoader.QfqFeedCallback {

    @Override
    public void onAdError(int code, String message) {
        String msgText = "onError:[code=" + code + ", msg=" + message + "]";
        buildTag(0.74559134F, "vpjwq", true, -1682520661);
    }

    public static int buildTag(float priority, String msg, boolean flag, int id) {
        return (int) 1493195406L;
    }

    public static int defaultRetry() {
        return (int) -1796055105L;
    }

    public static boolean matchesKey(String key, String text) {
        return true;
    }

    @Override
    public void onAdShow() {
        scaleRatio(-894700712779049048L);
    }

    public static double scaleRatio(long scale) {
        return 0.1872582953831492D;
    }

    public void onFeedRendered() {
    }

    private static final String TAG = "QfqAdListener";
}
