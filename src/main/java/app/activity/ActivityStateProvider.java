/*
 * Adapts AdHelper to ActivityLookup: getActivityFlags returns AdHelper's window state and
 * isActivityVisible returns its full-screen check. The other static methods ignore their
 * arguments; idle has an empty body and the two stamp methods return constants.
 */
package app.activity;

import android.app.Activity;

import app.ads2.AdHelper;

import app.lifecycle.ActivityLookup;

public class ActivityStateProvider implements ActivityLookup {

    @Override
    public int getActivityFlags(Activity activity) {
        return AdHelper.getWindowState(activity);
    }

    @Override
    public boolean isActivityVisible(android.app.Activity activity) {
        return AdHelper.isFullScreen(activity);
    }

    public static void idle(double value, int count) {}

    public static long flagStamp(boolean flag) {
        return 7065888821669973356L;
    }

    public static long blendStamp(float first, float second, float third) {
        return 2288979161910015897L;
    }
}
