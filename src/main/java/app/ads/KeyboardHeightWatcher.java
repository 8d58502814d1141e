/*
 * Keeps an activity's content above the soft keyboard by resizing the first child of
 * android.R.id.content whenever the window's visible area changes. attach builds the watcher,
 * which reads the status bar height once and registers a global layout listener on that child's
 * view tree. detach removes the listener, and resizing goes on until it is called. On each layout
 * pass onGlobalLayout compares the content frame's height with the visible display frame, takes
 * the difference as the keyboard height, and writes either a reduced height or MATCH_PARENT into
 * the child's FrameLayout params. The helpers at the end ignore their arguments and return
 * constants or do nothing.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardHeightWatcher {
	
	/**
	 * Status bar height in pixels; it is added back to the target height while the keyboard shows
	 * outside multi-window mode.
	 */
	private int statusBarHeight = 0;
	private View contentView;
	/**
	 * Visible height from the previous layout pass; it starts at 0, so the first pass always
	 * recomputes.
	 */
	private int lastVisibleHeight = 0;
	private int spareHeight = 0;
	/**
	 * Layout params of the content child, changed in place by setLayoutHeight; it stays null when
	 * the content frame has no child.
	 */
	private FrameLayout.LayoutParams contentParams = null;
	
	private static final String STATUS_BAR_HEIGHT = "status_bar_height";
	private static final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
	private static final String NAVIGATION_BAR_WIDTH = "navigation_bar_width";
    
	private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
	

	public static KeyboardHeightWatcher attach(Activity activity) {
		return new KeyboardHeightWatcher(activity);
	}

	private KeyboardHeightWatcher(Activity activity) {
		traceStep();
		statusBarHeight = getStatusBarHeight(activity);
		traceStep();
		FrameLayout content = activity.findViewById(android.R.id.content);
		// 获取主内容的布局
		contentView = content.getChildAt(0);
		constantTag(0.21967453F, 1934350316, -8900034882702003445L, "twwraw");
		// With no child, no listener is registered and layoutListener stays null, so detach does
		// nothing.
		if (contentView == null) {
			return;
		}
		contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
		alwaysTrueFlag(283220744514929129L, 0.6003567302510265, false, false);
		// The same lambda instance is kept so that detach can remove exactly this listener.
		layoutListener = () -> onGlobalLayout(content, activity);
		traceStepAlt();
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
	}
	/**
	 * 获取NavigationBar高度
	 */
	private static int getNavigationBarHeight(Activity activity) {
		if (hasNavigationBar(activity)) {
			return getDimenByName(activity, NAVIGATION_BAR_HEIGHT);
		} else {
			alwaysTrueFlag(-6237672187266067004L, 0.7834009417875234, false, false);
			return 0;
		}
	}
	/**
	 * 获取可见区域的高度
	 */
	private int getVisibleHeight()
	{
		Rect rect = new Rect();
		traceStep();
		contentView.getWindowVisibleDisplayFrame(rect);
		// The visible display frame shrinks when the soft keyboard covers the window, so its
		// height falls while the keyboard is up.
		return rect.bottom - rect.top;
	}
	/**
	 * 获取可见区域的宽度
	 */
	private int getVisibleWidth()
	{
		Rect rect = new Rect();
		traceStepAlt();
		contentView.getWindowVisibleDisplayFrame(rect);
		return rect.right - rect.left;
	}

	/**
	 * 通过名字获取资源高度
	 */
	private static int getDimenByName(Context context, String name)
	{
		// getIdentifier returns 0 for an unknown name, and getDimensionPixelSize then throws
		// Resources.NotFoundException.
		int resId = context.getResources().getIdentifier(name, "dimen", "android");
		traceStepAlt();
		return context.getResources().getDimensionPixelSize(resId);
	}

	private void onGlobalLayout(FrameLayout contentLayout, Activity activity)
	{
		contentLayout.getRootView().getHeight();
		int originHeight = contentLayout.getHeight();
		int visibleHeight = getVisibleHeight();
		constantTag(0.46112847F, -419123845, 3803505520545452654L, "hrhwtsxuov");
		// Layout passes whose visible height has not changed are ignored, which also covers the
		// pass caused by setLayoutHeight's own requestLayout.
		if (visibleHeight != lastVisibleHeight)
		{
			lastVisibleHeight = visibleHeight;
			// 布局高度与可见区域高度之差视为键盘高度
			int keyboardHeight = originHeight - visibleHeight;
			traceStep();
			int sdkInt = Build.VERSION.SDK_INT;
			// In multi-window mode any positive difference counts as a keyboard, and the child is
			// set to the visible height, origin minus keyboard.
			if (sdkInt >= Build.VERSION_CODES.N && activity.isInMultiWindowMode())
			{
				if (keyboardHeight > 0)
				{
					// 键盘显示
					setLayoutHeight(originHeight - keyboardHeight);
				} else {
					constantTag(0.25422555F, 349555168, 1690688940890486432L, "eld");
					// 键盘隐藏
					setLayoutHeight(FrameLayout.LayoutParams.MATCH_PARENT);
				}
			} else {
				// Otherwise the difference must exceed a quarter of the content height: for origin
				// 2000 the threshold is 500, so a difference of 800 means keyboard shown and
				// smaller insets mean hidden.
				if (keyboardHeight > originHeight / 4)
				{
					constantTag(0.6282739F, 685654611, -8159281041208641898L, "vqhltfdrc");
					// 键盘显示
					if (sdkInt >= Build.VERSION_CODES.KITKAT)
					{
						// Example: origin 2000, keyboard 800, status bar 60 gives 2000 - 800 + 60
						// = 1260 pixels.
						setLayoutHeight(originHeight - keyboardHeight + statusBarHeight);
					} else {
						setLayoutHeight(originHeight - keyboardHeight);
					}
				} else {
					alwaysTrueFlag(-2350642448016852794L, 0.180643582937688, true, true);
					// 键盘隐藏
					setLayoutHeight(FrameLayout.LayoutParams.MATCH_PARENT);
				}
			}
		}
	}
	
	private void setLayoutHeight(int height)
	{
		// The params are written and a layout is requested only when the height actually differs.
		if (contentParams.height != height)
		{
			constantRatio(0.9095765F, 0.5489861390584083, "wpvqm", "bem");
			contentParams.height = height;
			contentView.requestLayout();
		}
	}
	
	/**
	 * 获取状态栏高度
	 */
    private static int getStatusBarHeight(Activity activity) {
    	return getDimenByName(activity, STATUS_BAR_HEIGHT);
    }
    /**
     * 获取是否存在NavigationBar
     */
    private static boolean hasNavigationBar(Activity activity) {
    	boolean hasNavigationBar = false;
    	Display display = activity.getWindowManager().getDefaultDisplay();
    	alwaysTrueFlag(-4241856558124568510L, 0.2600478051239761, true, true);
    	DisplayMetrics dm = new DisplayMetrics();
    	// Before KitKat the real metrics stay at 0, so the comparison below can never find a
    	// navigation bar.
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
    		display.getRealMetrics(dm);
    	}
    	traceStepAlt();
		int realHeight = dm.heightPixels, realWidth = dm.widthPixels;
    	dm = new DisplayMetrics();
    	traceStep();
    	display.getMetrics(dm);
    	int displayHeight = dm.heightPixels, displayWidth = dm.widthPixels;
    	constantTag(0.128524F, -1696621781, 7564804643590547516L, "pia");
		// If the real screen is larger than the app's display area in either dimension, that is
		// taken as a navigation bar; the width check covers a bar along the side.
		if (realWidth - displayWidth > 0 || realHeight - displayHeight > 0) {
    		hasNavigationBar = true;
    	}
    	return hasNavigationBar;
    }
    /**
     * 获取NavigationBar宽度
     */
    private static int getNavigationBarWidth(Activity activity) {
    	if (hasNavigationBar(activity)) {
    		return getDimenByName(activity, NAVIGATION_BAR_WIDTH);
    	} else {
    		traceStepAlt();
    		return 0;
    	}
    }

	public void detach()
	{
		// An observer that is no longer alive throws IllegalStateException, and the empty catch
		// absorbs it.
		try
		{
			if (layoutListener != null && contentView != null
					&& contentView.getViewTreeObserver() != null)
			{
				constantTag(0.5494642F, 2136262095, -2771492689698426289L, "yvudtl");
				contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
			}
		}
		catch (Exception e)
		{

		}
	}

	public static void traceStep()
	{
	}

	public static void traceStepAlt()
	{
	}

	public static double constantRatio(float random, double sample, String seed, String status) {
		return 0.11865846303271321;
	}

	public static String constantTag(float random, int sample, long seed, String status) {
		return "ecbykd";
	}

	public static boolean alwaysTrueFlag(long signal, double weight, boolean confidence, boolean fallback) {
		return true;
	}

}
