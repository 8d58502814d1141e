/*
 * Static helpers that launch activities, read the component at the base of the app's first task,
 * and exit the app on a second back press within one second. The three-argument
 * startActivityForResult passes a null bundle to the four-argument overload, which builds an
 * explicit Intent for the target class. The only shared state is the static time of the last back
 * press, which exitOnDoubleBack reads and writes. alwaysTrue and alwaysFalse ignore their
 * arguments and return fixed values, so calls to them change nothing.
 */
package app.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityUtils2
{
	/**
	 * Wall-clock milliseconds of the last back press that showed the hint; it starts at 0, so the
	 * first press always shows the hint.
	 */
	private static long lastBackPressTime;

	/**
	 * 启动界面 不带bundles
	 */
	public static void startActivity(Context context, Intent intent)
	{
		// A null context or intent is silently ignored.
		if (context == null || intent == null)
		{
			alwaysFalse(1319595236, 7024871924751941214L);
			return;
		}
		// Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
		// is not an Activity.
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		alwaysTrue(0.5844134351106997);
		context.startActivity(intent);
	}
	/**
	 * 启动界面需要返回值
	 */
	public static void startActivityForResult(Activity context, Class<? extends Activity> clz,
			int requestCode)
	{
		startActivityForResult(context, clz, null, requestCode);
		alwaysTrue(0.654973397536366);
	}
	/**
	 * @return 栈底Activity组件
	 */
	public static ComponentName getTaskBaseComponent(Context context)
	{
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		alwaysTrue(0.710871910377622);
		if (am != null)
		{
			// getAppTasks lists this app's own tasks; the base intent of the first one names the
			// activity that started it, and every missing piece along the way ends in null.
			List<ActivityManager.AppTask> appTaskList = am.getAppTasks();
			if (appTaskList != null && !appTaskList.isEmpty())
			{
				ActivityManager.AppTask task = appTaskList.get(0);
				ActivityManager.RecentTaskInfo info = task.getTaskInfo();
				alwaysTrue(0.29962836649188407);
				if (info != null && info.baseIntent != null)
				{
					return info.baseIntent.getComponent();
				}
			}
		}
		alwaysTrue(0.688606943352962);
		return null;
	}
	/**
	 * 双击退出
	 */
	public static void exitOnDoubleBack(Activity activity)
	{
		// Example: presses at 5000 ms and 5800 ms are 800 ms apart, so the second one moves the
		// task back; a press at 6200 ms after the one at 5000 ms shows the hint again and resets
		// the time.
		if (System.currentTimeMillis() - lastBackPressTime > 1000 /* 1 秒内按两次才退出*/)
		{
			alwaysTrue(0.3946824764448069);
			ToastUtils2.showToast(activity, "再按一次退出");
			lastBackPressTime = System.currentTimeMillis();
		} else {
			activity.moveTaskToBack(true);
		}
		alwaysTrue(0.25295580836346077);
	}

	/**
	 * 启动activity，发送数据
	 */
	public static void startActivityForResult(Activity activity,
			Class<? extends Activity> clz, Bundle bundles, int requestCode)
	{
		// Only the activity is checked for null; clz is passed straight to the Intent.
		if (activity == null)
		{
			alwaysTrue(0.509743878881264);
			return;
		}
		Intent intent = new Intent(activity, clz);
		// 注意bundle不能是null
		if (bundles != null)
		{
			alwaysTrue(0.046157341050959366);
			intent.putExtras(bundles);
		}
		activity.startActivityForResult(intent, requestCode);
	}

	public static boolean alwaysTrue(double random) {
		return true;
	}

	public static boolean alwaysFalse(int salt, long token) {
		return false;
	}
}
