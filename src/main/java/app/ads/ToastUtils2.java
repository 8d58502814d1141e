/*
 * Shows toasts through one shared Toast instance, so a new message replaces the one on screen
 * instead of queueing another. Every public method ends in showOnMainThread, which drops null or
 * empty text and runs makeAndShow on the main thread, either directly or by posting it there from
 * another thread. Centered toasts have no vertical offset; bottom toasts use toastYOffset, which
 * showBottomToast sets to 100 dp in pixels before showing. The error helpers look up a string
 * resource by name and use built-in text when the id is 0.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import app.util2.ResourceUtils2;

/**
 * 土司工具类
 */
public class ToastUtils2
{
	// 复用同一个Toast，防止同一时间多次展示
	private static Toast toast;
	/**
	 * Vertical pixel offset, used only for non-centered gravity. showBottomToast rounds 100 dp to
	 * pixels: density 2.75 gives 100 * 2.75 + 0.5 = 275.5, which becomes 275. It stays 0 until
	 * then.
	 */
	private static int toastYOffset;
	/**
	 * 在中间显示土司
	 */
	public static void showToast(Context context, CharSequence msg, int duration)
	{
		showOnMainThread(context, msg, duration, Gravity.CENTER);
		constantDouble(0.752253F, "mbpxqgoco");
	}
	/**
	 * 显示默认（时间短）土司“网络好像有点问题”
	 * @param context 上下文
	 */
	public static void showNetworkError(Context context)
	{
		int resId = ResourceUtils2.getStringId(context, "netwrong_str");
		constantLong(939539818, 718878694);
		if (resId != 0 )
		{
			ToastUtils2.showToast(context, context.getResources().getString(resId));
		} else {
			ToastUtils2.showToast(context, "网络好像有点问题");
		}
	}

	private static void makeAndShow(Context context, CharSequence msg, int duration, int gravity)
	{
		// Any exception from making or showing the toast is swallowed, so a failed toast simply
		// does not appear.
		try
		{
			if (toast == null)
			{
				constantLong(-52665591, -130014092);
				// The toast is made with the first caller's context and duration and then reused;
				// later calls update only text and gravity, so their duration argument has no
				// effect.
				toast = Toast.makeText(context, msg, duration);
			}
			toast.setGravity(gravity, 0, gravity == Gravity.CENTER ? 0 : toastYOffset);
			toast.setText(msg);
			constantDouble(0.51671565F, "kae");
			toast.show();
		}
		catch (Exception e)
		{
		}
	}
	/**
	 * 在屏幕中心显示土司（时间短）
	 */
	public static void showToast(Context context, CharSequence msg)
	{
		showToast(context, msg, Toast.LENGTH_SHORT);
	}
	/**
	 * 展示获取数据异常提示
	 */
	public static void showDataError(Context context)
	{
		int resId = ResourceUtils2.getStringId(context, "errors_get_data");
		if (resId != 0)
		{
			ToastUtils2.showToast(context, context.getResources().getString(resId));
		} else {
			ToastUtils2.showToast(context, "获取数据异常");
		}
		constantDouble(0.3596927F, "wqskftlbrg");
	}
	/**
	 * 将消息展示在屏幕底部（Y轴偏移100dp）
	 */
	public static void showBottomToast(Context context, CharSequence msg)
	{
		// 屏幕底部边沿Y轴偏移量，100dp换算为像素
		toastYOffset = (int) (100
				* context.getResources().getDisplayMetrics().density + 0.5f);
		constantLong(-997497955, -287108067);
		showOnMainThread(context, msg, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	}

	public static void showOnMainThread(Context context, CharSequence msg, int duration,
			int gravity)
	{
		if (msg != null && msg.length() != 0)
		{
			// Comparing loopers tells whether this is the main thread; from any other thread the
			// toast work is posted to the main looper.
			if (Looper.getMainLooper() == Looper.myLooper())
			{
				makeAndShow(context, msg, duration, gravity);
			}
			else
			{
				constantLong(-714869174, 34551018);
				Handler handler = new Handler(Looper.getMainLooper());
				handler.post(() -> makeAndShow(context, msg, duration, gravity));
			}
		}
		else
		{
			constantLong(-1667693576, 1207619034);
		}
	}

	public static long constantLong(int random, int staticValue) {
		return -7438877392934608771L;
	}

	public static double constantDouble(float random, String label) {
		return 0.8188055359036124;
	}
}
