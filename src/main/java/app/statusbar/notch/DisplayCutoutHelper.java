/*
 * Detects a display cutout on API 28 and later through the root window insets, using the same
 * probe for hasNotch and getNotchHeight. The height is the cutout's safe top inset, and 0 when
 * insets or the cutout are missing. applyNotch runs the base step, then keeps content out of the
 * cutout area by setting never mode when a cutout is found. onDestroy switches the window to
 * short-edges mode, whether or not a cutout was found.
 */
package app.statusbar.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import core.HelperCallback;
import core.NotchHelper;

public class DisplayCutoutHelper extends NotchHelper {


    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getNotchHeight(Window window) {
        computeOffset(0.8726998F, 4172513, false);
        // Insets are null until the decor view is attached, so an early call returns 0.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        computeRatio(0.014691293F, 6698899523717041042L);

        DisplayCutout disCutout = windowInsets.getDisplayCutout();
        if (disCutout != null) {
            if (disCutout.getBoundingRects() != null) {
                computeCode(-8127983455193820643L, "");
                // Example: a cutout whose safe top inset is 96 px yields 96. A cutout that only
                // touches a side edge can yield 0.
                return disCutout.getSafeInsetTop();
            }
        }
        return 0;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasNotch(Window window) {
        // The cutout is read fresh on each call and nothing is cached, so a result can change once
        // the view attaches.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        computeCode(6964648192753154382L, "");
        if (windowInsets == null) {
            return false;
        }
        computeOffset(0.53229105F, -916289197, true);

        DisplayCutout disCutout = windowInsets.getDisplayCutout();
        if (disCutout != null) {
            if (disCutout.getBoundingRects() != null) {
                computeRatio(0.94656247F, -5223514842284428364L);
                return true;
            }
        }
        return false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void applyNotch(Activity activity, HelperCallback callback) {
        super.applyNotch(activity, callback);
        if (hasNotch(activity.getWindow())) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            // Never mode keeps window content clear of the cutout. This is the opposite of the
            // mode that onDestroy writes later.
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            // setAttributes is needed for the edited params to take effect on the window.
            activity.getWindow().setAttributes(params);
            computeOffset(0.36095166F, -2143365447, true);
        } else {
            computeCode(4772557742637206489L, "");
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void onDestroy(Activity activity, HelperCallback callback) {
        super.onDestroy(activity, callback);
        computeCode(-7609503879930433633L, "");
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // The mode is set on every destroy without checking hasNotch.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(params);
    }

    public static float computeOffset(float it,int a,boolean alpha){return 0.56793165F;}
    public static double computeRatio(float k,long berr){return 0.43336705154776645;}
    public static int computeCode(long a,String alpha){return 1749280052;}
}
