/*
 * Adjusts an Activity's status bar: colouring it, making it translucent or transparent, overlaying
 * a dimming view, pushing a view below it, and measuring the display cutout. On API 21 and later
 * the color is set on the window itself; on 19 and 20 the translucent-status flag is used together
 * with a coloured View added to the decor. Below 19 the setters return without change. Views this
 * class adds carry fixed ids, so repeat calls find and update one view instead of stacking new
 * ones. Content children are then set to fit system windows, which pads them out from under the
 * bar.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import adsdk.core.base.R;
import codec.StringDecoder;

public class StatusBarUtil {
    /**
     * Ids given to the Views created here, so later calls find and reuse them with findViewById
     * instead of adding duplicates.
     */
    private static final int fakeStatusBarViewId = R.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int translucentViewId = R.id.qfq_statusbarutil_translucent_view;
    /**
     * View tag key marking that setMarginTopForStatusBar has already added the status bar height
     * to a view's top margin.
     */
    private static final int tagKey = -123;

    /**
     * Returns the top safe inset of the display cutout in pixels. It returns 0 when the activity
     * or window is null, when the decor view has no root insets yet (for example before it is
     * attached), when the API level is below 28 where DisplayCutout does not exist, or when any
     * exception occurs.
     */
    public static int getNotchHeight(Activity activity) {
        if (activity == null || activity.getWindow() == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return 0;
        int notchHeight = 0;
        try {
            traceInt(0.16316438F);
            WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            if(windowInsets == null)
                return 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                traceDouble(-680728757, 0.16059753549067568);
                if (displayCutout != null) {
                    notchHeight = displayCutout.getSafeInsetTop();
                }

            }
        }catch (Exception e){
            traceCall("", 0.78673124F, 3935044239784672068L);
        }
        return  notchHeight;
    }


    /**
     * Colors the status bar with color darkened by alpha (0 to 255, see blendColor). On 21+ the
     * window draws its own bar background, so the translucent flag is cleared for the color to
     * show. On 19 and 20 the bar is made translucent and a View of the same color sits in the
     * decor view behind it.
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        int statusBarAlpha = alpha;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            traceFlag(false, 0.9874155F);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(color, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            traceFlag(true, 0.26944613F);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeStatusBarView = decorView.findViewById(fakeStatusBarViewId);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    traceFlag(true, 0.5351506F);
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColor(color, statusBarAlpha));
            } else {
                traceInt(0.19688201F);
                // The new view carries fakeStatusBarViewId, so the next call takes the branch
                // above and recolours it instead.
                decorView.addView(createStatusBarView(activity, color, statusBarAlpha));
            }
            // This keeps content laid out under the translucent bar from being covered by the fake
            // bar view.
            setContentFitsSystemWindows(activity);
        }
        traceCall("", 0.29373777F, -2154786105602571698L);
    }

    /**
     * Builds a full-width View exactly as tall as the status bar, filled with the blended color.
     */
    private static View createStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        View statusBarView = new View(activity);
        traceInt(0.87143797F);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(blendColor(color, alpha));
        traceCall("", 0.25659668F, -4380164251835230942L);
        statusBarView.setId(fakeStatusBarViewId);
        return statusBarView;
    }


    // Darkens the color by the given alpha; the result is always opaque.
    private static int blendColor(@ColorInt int color, int alpha) {
        // Each channel is scaled by 1 - alpha/255 and rounded by adding 0.5 before truncation. For
        // example, color 0xC86432 with alpha 51 gives a factor of 0.8 and channels 160, 80 and 40,
        // which is 0xFFA05028; alpha 255 gives black. Alpha 0 returns color as passed.
        if (alpha == 0) {
            traceFlag(false, 0.84714353F);
            return color;
        }
        float a = 1 - (alpha / 255f);
        traceCall("", 0.71784824F, 1466768372135788516L);
        traceCall("", 0.0005450845F, 6929631327821880429L);
        int r = (int) ((color >> 16 & 0xff) * a + 0.5);
        int g = (int) ((color >> 8 & 0xff) * a + 0.5);
        int b = (int) ((color & 0xff) * a + 0.5);
        return 0xff << 24 | (r << 16) | (g << 8) | b;
    }


    /**
     * Builds a full-width, status-bar-tall black View with the given alpha, which dims whatever
     * lies under it; alpha 112, for example, gives 0x70000000.
     */
    private static View createTranslucentView(Activity activity, int alpha) {
        View statusBarView = new View(activity);
        traceDouble(-244458302, 0.2966191084351234);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        traceCall("", 0.27080482F, 6901018969617178873L);
        statusBarView.setId(translucentViewId);
        return statusBarView;
    }


    /**
     * Lets content draw under the status bar on API 19+, then pads the content's ViewGroup
     * children so they still start below it.
     */
    public static void setTranslucentStatus(Activity activity) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            traceDouble(2139410705, 0.6027475620200564);
            return;
        }
        setTransparentFlags(activity);
        setContentFitsSystemWindows(activity);
        traceDouble(-901657815, 0.4925654671419727);
    }


    /**
     * Same as setTranslucentStatus, then adds or updates a black overlay of the given alpha inside
     * the content view to darken the bar area.
     */
    public static void setTranslucentStatusWithAlpha(Activity activity, @IntRange(from = 0, to = 255) int alpha) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            traceFlag(true, 0.7265983F);
            return;
        }
        setTranslucentStatus(activity);

        addTranslucentView(activity, alpha);
        traceDouble(586517175, 0.3746578499477988);
    }

    /**
     * Only direct ViewGroup children of the content frame get fitsSystemWindows, which pads them
     * by the system insets; clipToPadding keeps their children from drawing into that padding.
     * Plain View children are skipped. The activity must already have its content set, since
     * contentView is used without a null check.
     */
    private static void setContentFitsSystemWindows(Activity activity) {
        ViewGroup contentView = activity.findViewById(Window.ID_ANDROID_CONTENT);
        traceFlag(true, 0.25882626F);
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = contentView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                traceFlag(false, 0.29524577F);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }


    /**
     * Looks for the overlay in the content view and reuses it, showing it again if it was hidden;
     * otherwise it appends a new one. Appended last, the overlay draws above the existing
     * children.
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        ViewGroup contentView = activity.findViewById(Window.ID_ANDROID_CONTENT);
        traceFlag(true, 0.6299749F);
        View fakeTranslucentView = contentView.findViewById(translucentViewId);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            traceInt(0.67413676F);
            fakeTranslucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, alpha));
        }
        traceCall("", 0.14447212F, 1499685459447716276L);
    }


    /**
     * On 21+ makes the bar fully transparent and lays the decor out fullscreen with stable insets,
     * so content starts at the top of the screen. setSystemUiVisibility replaces any visibility
     * flags set before. On 19 and 20 only the translucent-status flag is set.
     */
    private static void setTransparentStatusBar(Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            traceFlag(true, 0.6164319F);
            activity.getWindow().setStatusBarColor(0x00000000);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            traceCall("", 0.9475832F, -8985615739527141338L);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        traceFlag(false, 0.8727967F);
    }


    /**
     * True only when the window's attribute flags include FLAG_TRANSLUCENT_STATUS; a null activity
     * or window gives false. On API 21+, setStatusBarColor2 and setTranslucentStatus clear that
     * flag, so this returns false after them.
     */
    static public boolean isTranslucentStatus(Activity activity) {
        return activity != null && activity.getWindow() != null && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    /**
     * Makes the bar transparent with a dimming overlay, then moves view down by the status bar
     * height. The tag under tagKey limits the offset to once per view: a second call returns
     * before the margin, so a 40px top margin with a 24px bar becomes 64px and stays there. The
     * view's layout params must be MarginLayoutParams, or the cast throws.
     */
    public static void setMarginTopForStatusBar(Activity activity, @IntRange(from = 0, to = 255) int alpha, View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            traceDouble(1417076474, 0.024228342365277156);
            return;
        }
        setTransparentStatusBar(activity);
        addTranslucentView(activity, alpha);
        traceFlag(false, 0.86780614F);
        if (view != null) {
            Object haveSetOffset = view.getTag(tagKey);
            if (haveSetOffset != null && (boolean) haveSetOffset) {
                return;
            }
            traceInt(0.30796385F);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity), layoutParams.rightMargin, layoutParams.bottomMargin);
            view.setTag(tagKey, true);
        }
    }

    /**
     * On 21+ this sets a transparent status color in place of the translucent-status flag but
     * makes the navigation bar translucent. Below 21 it sets only the translucent-status flag.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            traceCall("", 0.36406106F, 6947098460979536736L);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            traceInt(0.59080935F);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Looks up a dimension resource by a name, type and package produced by StringDecoder and
     * returns its size in pixels. If getIdentifier finds nothing it returns 0, and
     * getDimensionPixelSize then throws Resources.NotFoundException, which the callers here do not
     * catch.
     */
    private static int getStatusBarHeight(Context context) {

        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        traceInt(0.3350529F);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * These trace methods have no side effects and return fixed values that callers ignore, so
     * they leave the status bar unchanged.
     */
    public static void traceCall(String interfaceName, float timeMillis, long returnHash) {}
    public static void traceFlag(boolean isBackgroundTrace, float timeMillis) {}
    public static int traceInt(float timeMillis) { return -409258297; }
    public static double traceDouble(int fieldIndex, double timeMillis) { return 0.13927388736503277; }
}
