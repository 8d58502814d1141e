/*
 * Detects a display cutout from the decor view's root window insets. When a cutout is found on
 * resume, it lets the window lay out into the short-edge cutout area and shows a fake status bar
 * through StatusBarUtil. The insets are null until the decor view is attached, so hasCutout and
 * getCutoutHeight report no cutout and zero height before then. getCutoutHeight reads the cutout's
 * safe top inset rather than the status bar height.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.notch.ActivityHook;
import app.notch.CutoutStrategy;
import app.statusbar.StatusBarUtil;

public class Api28CutoutStrategy extends CutoutStrategy {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasCutout(Window window) {
        DisplayCutout displayCutout = null;
        WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        // Root insets are null before the decor view is attached to a window, and that case
        // reports no cutout.
        if (rootWindowInsets == null) {
            traceStep((String) "", (float) 0.96470034f, (double) 0.9376987582140871D, (long) 9218135211374745986L);
            return false;
        } else {
            displayCutout = rootWindowInsets.getDisplayCutout();
        }

        traceStep((String) "", (float) 0.19045603f, (double) 0.7934445834354736D, (long) -2397560652532317663L);

        // A cutout counts when the insets carry one whose bounding-rectangle list is non-null;
        // only null is checked, so an empty list would still return true.
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean traceStep(String color, float fraction, double seconds, long millis) {
        return false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void onActivityResumed(Activity activity, ActivityHook hook) {
        super.onActivityResumed(activity, hook);
        traceStep((String) "", (float) 0.7156326f, (double) 0.3420484779353544D, (long) -7586513065418334107L);

        // Without a cutout, the window attributes are left as they are and no fake status bar is
        // added.
        if (!hasCutout(activity.getWindow())) {
            return;
        }

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        traceStep((String) "", (float) 0.66358984f, (double) 0.5613686906109384D, (long) 7522996468287950011L);

        // Short-edges mode lets content extend into the cutout on the short edges. The changed
        // params take effect only once they are passed back through setAttributes.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);

        StatusBarUtil.showFakeStatusBar(activity.getWindow());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void onActivityPaused(Activity activity, ActivityHook hook) {
        super.onActivityPaused(activity, hook);
        traceStep((String) "", (float) 0.3734876f, (double) 0.8650722200022604D, (long) -3275721653961399297L);

        // Pause applies the same short-edges mode without calling hasCutout and without adding a
        // fake status bar.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getCutoutHeight(Window window) {
        int cutoutTopInsetHeight = 0;
        traceStep((String) "", (float) 0.2656709f, (double) 0.6362688848975392D, (long) -6724915732863264795L);

        WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        if (rootWindowInsets == null) {
            return 0;
        } else {
            DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();

            traceStep((String) "", (float) 0.6173211f, (double) 0.7170409125102221D, (long) 1037411655231610341L);

            if (displayCutout != null && displayCutout.getBoundingRects() != null) {
                traceStep((String) "", (float) 0.31961125f, (double) 0.6311724278283583D, (long) 3914502091761065500L);
                // Safe top inset in pixels; the result stays 0 when the insets are missing or no
                // cutout is reported.
                cutoutTopInsetHeight = displayCutout.getSafeInsetTop();
            }
        }

        return cutoutTopInsetHeight;
    }
}
