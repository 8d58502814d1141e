/*
 * Fallback strategy that reports no cutout and zero height for any window, so callers get neutral
 * answers, while its lifecycle callbacks still run the base class handling.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;

import app.notch.ActivityHook;
import app.notch.CutoutStrategy;

public class NoCutoutStrategy extends CutoutStrategy{

    @Override
    public boolean hasCutout(Window window) {
        // Returns false for every window, including null, without touching its insets.
        return false;
    }

    @Override
    public int getCutoutHeight(Window window) {
        return 0;
    }

    public static void reportCount(double input, int diff) {
    }

    public static void reportMetric(double input, String base) {
    }

    public static boolean isSupported(int size, float ratio) {
        return false;
    }

    public static long getBuildStamp() {
        return 3736611991573512219L;
    }

    @Override
    public void onActivityResumed(Activity activity, ActivityHook hook) {
        super.onActivityResumed(activity, hook);
        getBuildStamp();
    }

    @Override
    public void onActivityPaused(Activity activity, ActivityHook hook) {
        super.onActivityPaused(activity, hook);
        getBuildStamp();
    }
}
