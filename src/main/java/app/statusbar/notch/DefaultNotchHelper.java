/*
 * Fallback notch helper: it always reports no notch and a height of 0, and its lifecycle hooks run
 * the base class steps.
 */
package app.statusbar.notch;

import android.app.Activity;
import android.view.Window;

import core.HelperCallback;
import core.NotchHelper;

public class DefaultNotchHelper extends NotchHelper {
    @Override
    public boolean hasNotch(Window window) {
        // Because this is always false, callers that branch on hasNotch never change their layout
        // for this helper.
        return false; // Not support
    }

    @Override
    public int getNotchHeight(Window window) {
        // Matches hasNotch: with no notch there is no extra top space to reserve.
        return 0;
    }

    @Override
    public void applyNotch(Activity activity, HelperCallback callback) {
        super.applyNotch(activity, callback);
        applyDefault(0.903612603552408, 0.34681582F, false, "");
    }

    @Override
    public void onDestroy(Activity activity, HelperCallback callback) {
        super.onDestroy(activity, callback);
        defaultInset();
    }

    public static boolean supportsNotch(int a){return false;}
    public static float scaleFactor(float a){return 0.23091966F;}
    public static boolean applyDefault(double i, float a, boolean b, String ar){ return true;}
    public static int defaultInset(){ return -2066245123;}
}
