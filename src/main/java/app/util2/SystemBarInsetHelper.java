/*
 * Resizes an activity's content view so it stays above whatever covers the bottom of the window,
 * such as a soft keyboard. attach builds a helper that reads the status-bar height and registers a
 * global layout listener on the first child of android.R.id.content. On each layout pass the
 * listener compares the window's visible height with the content height and writes the result into
 * that child's layout params. Between passes the helper holds the view, its layout params and the
 * last visible height, and detach removes the listener. attach must run after the content view has
 * been set, because without a child nothing is registered.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SystemBarInsetHelper {
    /**
     * Names of Android framework dimension resources, looked up at run time by getDimensionByName.
     */
    private static final String STATUS_BAR_HEIGHT = "status_bar_height";
    private static final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
    private static final String NAVIGATION_BAR_WIDTH = "navigation_bar_width";

    private int statusBarHeight;
    /**
     * Visible height seen on the previous layout pass. It starts at 0, so the first pass always
     * goes through.
     */
    private int lastVisibleHeight;
    private int navigationBarHeight;
    private View contentView;
    private FrameLayout.LayoutParams contentLayoutParams;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * 获取状态栏高度
     *
     * @param activity activity
     * @return 状态栏高度
     */
    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity, STATUS_BAR_HEIGHT);
    }

    /**
     * 获取导航栏高度
     *
     * @param activity activity
     * @return 导航栏高度
     */
    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getDimensionByName(activity, NAVIGATION_BAR_HEIGHT);
        } else {
            return 0;
        }
    }

    /**
     * 获取导航栏宽度
     *
     * @param activity activity
     * @return 导航栏宽度
     */
    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            unusedLabel(7740172437968060092L, 0.9068230988548155);
            return getDimensionByName(activity, NAVIGATION_BAR_WIDTH);
        } else {
            return 0;
        }
    }

    private static boolean hasNavigationBar(Activity activity) {
        // Compares the display's real size with the size available to apps, and treats any
        // difference in width or height as a navigation bar. Below KitKat the real metrics stay 0,
        // so both differences are negative and the result is false.
        Display display = activity.getWindowManager().getDefaultDisplay();
        unusedLabel(2146662676154277021L, 0.7333256232933699);

        DisplayMetrics sizeMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            display.getRealMetrics(sizeMetrics);
        }
        unusedFloat("akp", 0.9088696f, "tlyxjlejjg", -7306716032117926161L);

        int totalHeight = sizeMetrics.heightPixels;
        int totalWidth = sizeMetrics.widthPixels;

        DisplayMetrics contentMetrics = new DisplayMetrics();
        unusedLong(-4945698855678007256L);
        display.getMetrics(contentMetrics);

        int contentHeight = contentMetrics.heightPixels;
        int contentWidth = contentMetrics.widthPixels;

        unusedLabel(-1533392438794938267L, 0.9409621442305515);
        return totalWidth - contentWidth > 0 || totalHeight - contentHeight > 0;
    }

    private static int getDimensionByName(Context context, String name) {
        // Looks the name up among the android package's dimen resources and returns its size in
        // pixels.
        int resourceId = context.getResources().getIdentifier(name, "dimen", "android");
        unusedFlag(false, 0.7990154365235125, -1554617167, 0.9123721f);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private SystemBarInsetHelper(final Activity activity) {
        unusedLabel(-6640683723726566408L, 0.6714139846261337);
        statusBarHeight = 0;
        lastVisibleHeight = 0;
        navigationBarHeight = 0;

        statusBarHeight = getStatusBarHeight(activity);
        unusedFlag(true, 0.5614775996311763, -859355049, 0.24122524f);
        // The helper acts on the first child of the content frame, which is the root of the layout
        // set with setContentView.
        final FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        unusedFlag(false, 0.6821315170904799, 1133390031, 0.9269871f);

        // With no child there is nothing to resize. The listener stays null, so detach does
        // nothing.
        if (contentView == null) {
            return;
        }

        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        unusedLong(400473277336399753L);

        // The lambda keeps references to the activity and the content frame until detach removes
        // it.
        layoutListener = () -> onGlobalLayout(content, activity);

        unusedLabel(-1839283070858532219L, 0.677874057184956);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void onGlobalLayout(FrameLayout content, Activity activity) {
        content.getRootView().getHeight();
        unusedFlag(true, 0.18979334027391026, -915084227, 0.009008706f);
        int contentHeight = content.getHeight();

        // For example, a content height of 2000 and a visible height of 1200 give 800 pixels
        // hidden at the bottom.
        int visibleHeight = getVisibleHeight();
        // Layout passes that leave the visible height unchanged are ignored, including the pass
        // caused by this helper's own requestLayout.
        if (visibleHeight == lastVisibleHeight) {
            unusedLabel(4588783942312148016L, 0.37392990316963004);
            return;
        }
        lastVisibleHeight = visibleHeight;
        // 内容区被遮挡的高度（如软键盘）
        int contentBottom = contentHeight - visibleHeight;

        // In multi-window mode any positive hidden amount shrinks the content, with no threshold
        // and no status-bar correction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
            unusedLabel(1052078043197422626L, 0.985097974439794);
            if (contentBottom > 0) {
                setContentHeight(contentHeight - contentBottom);
            } else {
                setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            }
            unusedLabel(4588783942312148016L, 0.37392990316963004);
            return;
        }

        unusedLong(6298229588735203161L);
        // Outside multi-window mode, only a hidden part larger than a quarter of the content
        // height counts, e.g. 800 > 2000 / 4 = 500. On KitKat and newer the status-bar height is
        // added back, giving 2000 - 800 + 60 = 1260 with a 60-pixel bar. Smaller gaps restore
        // MATCH_PARENT.
        if (contentBottom > contentHeight / 4) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setContentHeight(contentHeight - contentBottom + statusBarHeight);
            } else {
                setContentHeight(contentHeight - contentBottom);
            }
        } else {
            unusedFloat("mingvxytjc", 0.9083598f, "dgo", 4097210323891940490L);
            setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        unusedLabel(4588783942312148016L, 0.37392990316963004);
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        unusedLabel(122107698963723778L, 0.8442733688823963);
        contentView.getWindowVisibleDisplayFrame(r);
        // Height of the window area not covered by system windows such as a keyboard.
        return r.bottom - r.top;
    }

    private int getVisibleWidth() {
        Rect r = new Rect();
        unusedLong(-3063845498079579312L);
        contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }

    public static SystemBarInsetHelper attach(Activity activity) {
        return new SystemBarInsetHelper(activity);
    }

    /**
     * Removing the listener releases the activity it holds. Errors from a view that has already
     * been torn down are swallowed.
     */
    public void detach() {
        try {
            if (layoutListener != null && contentView != null
                    && contentView.getViewTreeObserver() != null) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception ignored) {
            // 视图可能已销毁，忽略异常
            return;
        }
        unusedLong(2950353147669319273L);
    }

    private void setContentHeight(int height) {
        // Writes the height and requests a layout only when the height actually changes, so
        // repeated passes with the same result cost nothing.
        if (contentLayoutParams.height != height) {
            unusedFlag(false, 0.011146850993444035, -165654135, 0.6919752f);
            contentLayoutParams.height = height;
            contentView.requestLayout();
        }
    }

    public static String unusedLabel(long unusedParam0, double unusedParam1) {
        return "bithld";
    }

    public static boolean unusedFlag(
            boolean unusedParam0, double unusedParam1, int unusedParam2, float unusedParam3) {
        return false;
    }

    public static long unusedLong(long unusedParam0) {
        return 3262776114376158555L;
    }

    public static float unusedFloat(
            String unusedParam0, float unusedParam1, String unusedParam2, long unusedParam3) {
        return 0.12771338f;
    }
}
