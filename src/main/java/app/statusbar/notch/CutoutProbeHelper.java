/*
 * Reports and adapts to a display cutout on API 28 and later by reading the DisplayCutout from the
 * decor view's root window insets. hasNotch and getNotchHeight run the same probe: missing insets
 * or a missing cutout give false or 0, and otherwise the height is the cutout's safe top inset.
 * applyNotch runs the base step first, then, only when a cutout is found, lets the window draw
 * into the cutout on short edges and shows the status bar background. onDestroy sets short-edges
 * mode again without checking for a cutout.
 */
package app.statusbar.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.statusbar.StatusBarHelper;
import core.HelperCallback;
import core.NotchHelper;

public class CutoutProbeHelper extends NotchHelper {


    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getNotchHeight(Window window) {
        logCheck(1607655299, 399062724, "", -1308809592);
        // Root insets are null while the decor view is not attached to a window, so calling this
        // too early gives 0 even on a notched screen.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        logCheck(-556997780, -899637901, "", 1933905101);

        DisplayCutout disCutout = windowInsets.getDisplayCutout();
        if (disCutout != null) {
            if (disCutout.getBoundingRects() != null) {
                logCheck(1742736976, 1331014260, "", 1853101988);
                // Example: a top cutout with a safe top inset of 80 px returns 80. A cutout on a
                // side edge can give 0 here even though hasNotch reports true.
                return disCutout.getSafeInsetTop();
            }
        }
        return 0;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasNotch(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        logCheck(-930638241, -1923716692, "", -1724990054);
        if (windowInsets == null) {
            return false;
        }
        logCheck(338186412, -1728014893, "", 1358835685);

        DisplayCutout disCutout = windowInsets.getDisplayCutout();
        if (disCutout != null) {
            if (disCutout.getBoundingRects() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void applyNotch(Activity activity, HelperCallback callback) {
        super.applyNotch(activity, callback);
        // hasNotch reads the insets afresh, so this branch only runs once the decor view is
        // attached and reports a cutout.
        if (hasNotch(activity.getWindow())) {
            logCheck(1182548301, -1297448435, "", 1798112068);
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // The changed params object must be passed back through setAttributes for the new
            // cutout mode to reach the window.
            activity.getWindow().setAttributes(params);
            StatusBarHelper.showStatusBarBackground(activity.getWindow());
            logCheck(1554456101, 1326109615, "", -1926640823);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void onDestroy(Activity activity, HelperCallback callback) {
        super.onDestroy(activity, callback);
        logCheck(-1176516770, 775177984, "", -90239416);
        // The mode is written here whether or not a cutout exists, unlike in applyNotch.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(params);
    }

    public static boolean logCheck(int a, int s,String b,int alpha){return true;}
}
