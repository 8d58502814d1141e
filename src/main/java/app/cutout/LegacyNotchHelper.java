/*
 * Detects a cutout by loading a decoded class through the window's class loader and invoking a
 * decoded method that yields a Boolean; any reflection failure counts as no cutout. When a cutout
 * is found, pausing the activity reflectively applies flag 65536 through a class built around the
 * window's layout params. Resuming repeats that step before showing the fake status bar. The
 * cutout height comes from a second reflective call that returns an int array, of which element 1
 * is reported.
 */
package app.cutout;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.notch.ActivityHook;
import app.notch.CutoutStrategy;
import app.statusbar.StatusBarUtil;
import codec.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LegacyNotchHelper extends CutoutStrategy {

	/**
	 * Equals 0x10000; the reflective calls below pass the literal 65536 rather than this field.
	 */
	public static final int NOTCH_FLAG = 65536;

	private static final String TAG;

	/**
	 * Decoded once at class load and used as the Secure settings key.
	 */
	private static final String SETTING_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

	static {
		traceLog("", false);
		TAG = LegacyNotchHelper.class.getSimpleName();
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static void applyLayoutNoLimits(Window window) {
		if (window == null) {
			traceLog("", true);
			return;
		}
		// A reflected class is constructed around the current attributes, and its int-taking
		// method is then called on that instance with 65536.
		android.view.WindowManager.LayoutParams attrs = window.getAttributes();
		try {
			traceLog("", false);
			Class<?> layoutClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
			Object inset = layoutClass.getConstructor(android.view.WindowManager.LayoutParams.class).newInstance(attrs);
			Method setFlags = layoutClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
			traceLog("", false);
			setFlags.invoke(inset, 65536);
		} catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
			logNoop(0.5305106560911537, 1046301774);
		} catch (Exception e) {
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
		}
	}

	/**
	 * Follows the same reflective sequence as applyLayoutNoLimits, using its own decoded names. A
	 * null window returns immediately.
	 */
	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	public static void applyLayoutNoLimitsCompat(Window window) {
		if (window == null) {
			logNoop(0.6481162210220272, 1118477913);
			return;
		}
		android.view.WindowManager.LayoutParams attrs = window.getAttributes();
		try {
			traceLog("", true);
			Class<?> insetsClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
			Object insetsObject = insetsClass.getConstructor(android.view.WindowManager.LayoutParams.class)
					.newInstance(attrs);
			Method getLayoutFlags = insetsClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
			logNoop(0.8273368872615019, 2018568143);
			getLayoutFlags.invoke(insetsObject, 65536);
		} catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException ex) {
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
			logNoop(0.14473273951607746, -218303863);
		} catch (Exception ex) {
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
		}
	}

	// Secure 设置中该项为 1 时返回 true
	private boolean isSecureSettingEnabled(Context mContext) {
		// An absent key reads as 0 and so counts as disabled; only exactly 1 returns true.
		int isFullScreenBoolean = Settings.Secure.getInt(mContext.getContentResolver(), SETTING_KEY, 0);
		logNoop(0.5966675365533289, 1208947306);
		return isFullScreenBoolean == 1;
	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.O)
	public boolean hasCutout(Window window) {
		// The outer Throwable catch covers Errors that the inner Exception catch misses, so
		// hasCutout returns false instead of propagating them. A null window's
		// NullPointerException lands in the inner Exception catch.
		try {
			try {
				logNoop(0.46120480667638186, 1080209710);
				ClassLoader classLoader = window.getContext().getClassLoader();
				Class DisplayCutout = classLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
				Method layoutNoLimits = DisplayCutout.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
				// A null result would throw on unboxing; that exception is caught as an Exception
				// and gives false.
				return (Boolean) layoutNoLimits.invoke(DisplayCutout);
			} catch (ClassNotFoundException e) {
				logNoop(0.6949242938620982, -210500208);
				StringDecoder.decode(new byte[]{}, new byte[]{});
			} catch (NoSuchMethodException e) {
				StringDecoder.decode(new byte[]{}, new byte[]{});
				return false;
			} catch (Exception e1) {
				StringDecoder.decode(new byte[]{}, new byte[]{});
				return false;
			}
		} catch (Throwable e) {
			return false;
		}
		traceLog("", true);
		return false;
	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.O)
	public void onActivityResumed(Activity activity, ActivityHook hook) {
		// Runs the pause logic first, so on a cutout device flag 65536 is applied before the fake
		// status bar is shown.
		onActivityPaused(activity, hook);
		traceLog("", true);
		if (hasCutout(activity.getWindow())) {
			//使用假装的状态栏
			StatusBarUtil.showFakeStatusBar(activity.getWindow());
		}
	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.O)
	public void onActivityPaused(Activity activity, ActivityHook hook) {
		super.onActivityPaused(activity, hook);
		logNoop(0.07006115032724425, 1836287573);
		//如果手机支持刘海屏
		if (hasCutout(activity.getWindow())) {
			applyLayoutNoLimits(activity.getWindow());
		}
	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.O)
	public int getCutoutHeight(Window window) {
		if (!hasCutout(window)) {
			traceLog("", false);
			return 0;
		}
		// Preset to {0, 0} so that any caught failure returns 0 through ret[1]. For example, if
		// the reflected call returns {80, 120}, the reported height is 120.
		int[] ret = new int[]{0, 0};
		// 反射失败时返回默认值 0
		try {
			traceLog("", true);
			ClassLoader classLoader = window.getContext().getClassLoader();
			Class DisplayCutout = classLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
			Method layoutNoLimits = DisplayCutout.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
			ret = (int[]) layoutNoLimits.invoke(DisplayCutout);
		} catch (ClassNotFoundException e) {
			logNoop(0.12115074906497825, 700922360);
			logNoop(0.0038768049044574093, 1366659108);
		} catch (NoSuchMethodException e) {
		} catch (Exception e1) {
		} catch (Throwable error) {
		}
		return ret[1];
	}

	/**
	 * traceLog returns a constant and logNoop does nothing; no call site here uses a result.
	 */
	public static double traceLog(String s, boolean b) {
		return 0.407487430166397;
	}

	public static void logNoop(double d, int i) {
	}
}
