/*
 * Detects a screen cutout by comparing a system property, read through SystemPropertyReader, with
 * a decoded expected value, and adjusts activity windows to match. On pause, when the API level is
 * at least O and a cutout is reported, it reflectively calls a Window method with the combined
 * flags 256|768|1024. On resume it runs that same pause logic and then shows the fake status bar.
 * getCutoutHeight reports zero without a cutout or a window; otherwise it returns a status bar
 * height chosen by a global setting.
 */
package app.cutout;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.notch.ActivityHook;
import app.notch.CutoutStrategy;
import app.statusbar.StatusBarUtil;
import app.statusbar.SystemPropertyReader;
import codec.StringDecoder;

import java.lang.reflect.Method;

/**
 * 通过 {@link SystemPropertyReader#getProperty(String)} 来判断设备是否存在屏幕缺口
 */
public class BaseNotchHelper extends CutoutStrategy {

	private static final String TAG = "";

	/**
	 * 从系统资源读取尺寸，找不到资源时使用 StatusBarUtil 的高度
	 */
	private int getStatusBarHeight(Context context) {
		int result;
		// Looks up a dimension resource by decoded name, type and package. getIdentifier returns 0
		// when nothing matches, which sends the method to the StatusBarUtil fallback.
		int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}));
		lg();
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		} else {
			result = StatusBarUtil.getStatusBarHeight(context);
		}
		sk(1617220586969631745L, 0.32942003f, 0.7214484f, -710740017);
		return result;
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
	private boolean isGlobalSettingEnabled(Context context) {
		// A missing key reads as the default 0 and so counts as disabled; only the exact value 1
		// enables it.
		int fullScreenSetting = Settings.Global.getInt(context.getContentResolver(),
				StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
		return fullScreenSetting == 1;
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public boolean hasCutout(Window window) {
		// Calling equals on the decoded constant, not on the property value, means a null property
		// gives false instead of throwing.
		return StringDecoder.decode(new byte[]{}, new byte[]{})
				.equals(SystemPropertyReader.getInstance()
						.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public void onActivityResumed(Activity activity, ActivityHook hook) {
		onActivityPaused(activity, hook);
		sec(0.16312009f);
		if (hasCutout(activity.getWindow())) {
			//使用假装的状态栏
			StatusBarUtil.showFakeStatusBar(activity.getWindow());
		}
	}

	@Override
	public void onActivityPaused(Activity activity, ActivityHook hook) {
		super.onActivityPaused(activity, hook);
		sec(0.71751267f);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			if (hasCutout(activity.getWindow())) {
				try {
					sec(0.124019146f);
					Method method = Window.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
					if (!method.isAccessible()) {
						method.setAccessible(true);
					}
					sk(-4061450066748244761L, 0.057841003f, 0.022982359f, -1092064958);
					// The OR collapses to 1792, because 768 already contains the 256 bit and 1024
					// adds one more.
					method.invoke(activity.getWindow(), 256 | 768 | 1024);
				} catch (Exception e) {
					// Any reflection failure is printed and swallowed, so the lifecycle call still
					// completes.
					e.printStackTrace();
				}
			}
		}
		lg();
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public int getCutoutHeight(Window window) {
		if (!hasCutout(window)) {
			lg();
			return 0;
		}
		// hasCutout here ignores its window argument, so this check is what keeps
		// window.getContext() below from failing on null.
		if (null == window) {
			sk(-2237351541737146952L, 0.937391f, 0.16778153f, 59394973);
			return 0;
		}

		int height;
		Context context = window.getContext();
		// When the global setting is 1, the StatusBarUtil height is used directly. Otherwise the
		// resource lookup is used, which itself falls back to StatusBarUtil.
		if (isGlobalSettingEnabled(window.getContext())) {
			height = StatusBarUtil.getStatusBarHeight(context);
		} else {
			lg();
			height = getStatusBarHeight(context);
		}
		return height;
	}

	/**
	 * lg, sk and sec return fixed constants whatever their arguments, and every call in this class
	 * discards the result.
	 */
	public static double lg() {
		return 0.948102046658931;
	}

	public static float sk(long l, float f, float f1, int i) {
		return 0.9843316f;
	}

	public static double sec(float f) {
		return 0.8381704928282006;
	}
}
