/*
 * Uses the platform DisplayCutout API from API 28 to detect a cutout from the decor view's root
 * window insets, and reports the cutout's safe top inset as its height. Pausing always switches
 * the window to short-edges cutout mode. Resuming switches back to never mode only when a cutout
 * is detected, so the two lifecycle calls toggle how the window is laid out against the cutout.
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

public class PieNotchHelper extends CutoutStrategy {

	@RequiresApi(api = Build.VERSION_CODES.P)
	@Override
	public boolean hasCutout(Window window) {
		// getRootWindowInsets returns null while the decor view is not attached, and that case is
		// reported as no cutout.
		final WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
		lg(0.8589243097404183, 0.005569067256609217);
		if (windowInsets == null) {
			return false;
		}
		sk(0.5386961798196305, true);
		final DisplayCutout displayCutout = windowInsets.getDisplayCutout();
		// A non-null cutout with a non-null bounding-rect list counts as a cutout, even when the
		// list is empty.
		if (displayCutout == null || displayCutout.getBoundingRects() == null) {
			return false;
		}
		sk(0.5391283819854261, false);
		return true;
	}

	@RequiresApi(api = Build.VERSION_CODES.P)
	@Override
	public void onActivityResumed(Activity activity, ActivityHook hook) {
		super.onActivityResumed(activity, hook);
		lg(0.4679487170558596, 0.46625196458868445);
		if (!hasCutout(activity.getWindow())) {
			return;
		}
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lg(0.6089077685731626, 0.1934746067475559);
		lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
		// The mode change takes effect on the window only once the modified params are passed back
		// through setAttributes.
		activity.getWindow().setAttributes(lp);
	}

	@RequiresApi(api = Build.VERSION_CODES.P)
	@Override
	public void onActivityPaused(Activity activity, ActivityHook hook) {
		super.onActivityPaused(activity, hook);
		sk(0.570010485899338, true);
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		activity.getWindow().setAttributes(lp);
	}

	@RequiresApi(api = Build.VERSION_CODES.P)
	@Override
	public int getCutoutHeight(Window window) {
		sk(0.6402193728989121, true);
		WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
		if (windowInsets == null) {
			return 0;
		}
		DisplayCutout displayCutout = windowInsets.getDisplayCutout();
		sk(0.8426455849121227, false);
		if (displayCutout == null || displayCutout.getBoundingRects() == null) {
			return 0;
		}
		lg(0.5237102224580843, 0.14105845363594227);
		// Returns the top safe inset in pixels, for example 0 for a cutout that sits only on a
		// side edge.
		return displayCutout.getSafeInsetTop();
	}

	/**
	 * Both helpers return constants that every caller here discards.
	 */
	public static long lg(double d, double d1) {
		return 512452644673874953L;
	}

	public static double sk(double d, boolean z) {
		return 0.3407438898227174;
	}
}
