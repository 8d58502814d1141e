/*
 * Decides whether a notch exists by asking the package manager for a system feature whose name
 * comes from StringDecoder. When the feature is present, the notch height is taken to be the
 * status bar height. onCreate goes straight to applyNotch, which runs the base step and then shows
 * the status bar background on notched devices.
 */
package app.statusbar.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.statusbar.StatusBarHelper;
import codec.StringDecoder;
import core.HelperCallback;
import core.NotchHelper;

public class FeatureNotchHelper extends NotchHelper {

    private static final String EMPTY = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getNotchHeight(Window window) {
        // With no notch no top space is reserved. Otherwise the status bar height stands in as the
        // notch height, for example 72 px gives 72.
        if (!hasNotch(window)) {
            return 0;
        }
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onCreate(Activity activity, HelperCallback callback) {
        // Calls applyNotch instead of super.onCreate, so the base onCreate does not run here.
        applyNotch(activity, callback);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onResume(Activity activity, HelperCallback callback) {
        super.onResume(activity, callback);
        computeLevel(5362158343374080622L, 0.9143378F);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasNotch(Window window) {
        // A null window has no context to query, so it counts as no notch.
        if (window == null) {
            defaultScale();
            return false;
        }
        // The answer depends only on the device's declared feature list and not on the window
        // state, so it is the same before and after attachment.
        return window.getContext().getPackageManager().hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyNotch(Activity activity, HelperCallback callback) {
        super.applyNotch(activity, callback);
        isUnsupported(0.3952502236629648);
        if (hasNotch(activity.getWindow())) {
            // Only the status bar background is changed. No cutout layout mode is set on this
            // path.
            StatusBarHelper.showStatusBarBackground(activity.getWindow());
        }
    }

    @Override
    public void onDestroy(Activity activity, HelperCallback callback) {
        super.onDestroy(activity, callback);
    }

    public static boolean isUnsupported(double a){return false;}
    public static void logLevel(int l, double hh){}
    public static double computeLevel(long pp,float l){return 0.49433066854237706;}
    public static float defaultScale(){return 0.1875875F;}
}
