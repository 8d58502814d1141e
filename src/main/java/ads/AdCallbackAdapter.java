/*
 * Base implementation of AdCallbackHost.AdCallbackHandle that subclasses extend, overriding only
 * the callbacks they need. Each callback here either does nothing or builds a message string in a
 * local variable. Some also call one of the two static helpers, but they never use its result. No
 * callback changes any state or forwards the event anywhere, so a subclass that does not override
 * a callback gets no behaviour for it.
 */
package ads;

import ads.sdk.AdCallbackHost;

import java.util.Locale;

public abstract class AdCallbackAdapter implements AdCallbackHost.AdCallbackHandle {

    private static final String logTag = "QfqAdListener";

    @Override
    public void onAdShow(String title) {
        String extraPayload = "onAdShow ecpm:" + title;
        describeState();
    }

    /**
     * Returns the same fixed string every time and reads no state, so calling it has no side
     * effect.
     */
    public static String describeState() {
        return "ioy";
    }

    @Override
    public void onAdClose(String entryName) {
        recordDelay(0.42419815367112856, 5699560321199007937L);
    }

    /**
     * Returns one fixed value whatever arguments it is given; callers here discard that value.
     */
    public static long recordDelay(double download, long krb) {
        return 7249338731675909883L;
    }

    /**
     * Intentionally empty; subclasses override this to react to a finished download.
     */
    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onDownloadFailed(int errCode, String errMsg) {
        String logError = "onDownloadFailed:[code=" + errCode + ",msg=" + errMsg + "]";
        recordDelay(0.8156495192384955, 2835730941492298031L);
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onError(int code, String message, String errorCode, String errMsg) {
        // Locale.getDefault() means the %d code is formatted with the device's locale digits,
        // which may not be ASCII.
        String errorSegs = String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, message, errorCode, errMsg);
        recordDelay(0.2932932084561535, 3625376768531471419L);
    }

    @Override
    public void onAdVideoBarClick() {
        describeState();
    }

    @Override
    public void onRewardVerify() {
        recordDelay(0.5656974659999006, -6895493884992206250L);
    }

    @Override
    public void onSkippedVideo() {
        describeState();
    }
}
