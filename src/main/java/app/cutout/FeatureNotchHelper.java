/*
 * Treats a device as having a cutout when the package manager reports a decoded system feature. In
 * that case it shows the fake status bar on resume and reports the status bar height as the cutout
 * height. Starting an activity runs the resume logic directly, so the fake status bar is already
 * applied at start. A null window counts as no cutout.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.notch.ActivityHook;
import app.notch.CutoutStrategy;
import app.statusbar.StatusBarUtil;
import codec.StringDecoder;

/**
 * 通过 {@link android.content.pm.PackageManager#hasSystemFeature(String)} 来判断设备是否存在屏幕缺口
 */
public class FeatureNotchHelper extends CutoutStrategy {

	private static final String TAG = "";

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public boolean hasCutout(Window window) {
		if (null == window) {
			lg(0.10314455735048289, false, false);
			return false;
		}
		return window.getContext().getPackageManager()
				.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public void onActivityStarted(Activity activity, ActivityHook hook) {
		// Runs the full resume path at start as well, including super.onActivityResumed.
		onActivityResumed(activity, hook);
		lg(0.9351865995764899, false, false);
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public void onActivityResumed(Activity activity, ActivityHook hook) {
		super.onActivityResumed(activity, hook);
		sk("");
		if (hasCutout(activity.getWindow())) {
			//使用假装的状态栏
			StatusBarUtil.showFakeStatusBar(activity.getWindow());
		}
	}

	@Override
	public void onActivityPaused(Activity activity, ActivityHook hook) {
		super.onActivityPaused(activity, hook);
		sk("");
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public void onActivityStopped(Activity activity, ActivityHook hook) {
		super.onActivityStopped(activity, hook);
		lg(0.3906094432995795, true, true);
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public int getCutoutHeight(Window window) {
		// A null window returns 0 here because hasCutout rejects it first, which keeps
		// window.getContext() below from failing.
		if (!hasCutout(window)) {
			sk("");
			return 0;
		}
		return StatusBarUtil.getStatusBarHeight(window.getContext());
	}

	/**
	 * Both helpers return constants that every caller in this class ignores.
	 */
	public static float lg(double d, boolean z, boolean z1) {
		return 0.42578924f;
	}

	public static int sk(String s) {
		return -196413361;
	}
}
