/*
 * Controls the status bar of an Activity window: transparent or translucent bars, a tinted bar
 * colour, a dark overlay, and moving content below the bar. On API 21 and above it uses window
 * flags and setStatusBarColor. On API 19 and 20 it adds views of status-bar height, found again by
 * fixed resource ids so that repeated calls reuse them instead of stacking new ones. Calls below
 * API 19 return without changing anything. The helper methods at the end return fixed values and
 * affect nothing.
 */
package app.util6;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import codec.StringDecoder;
import com.ads.sdk.R;

public class StatusBarUtils {

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Activity activity) {
        // Returns the display cutout's safe top inset only. It is 0 below API 28, on screens
        // without a cutout, and when the decor view has no root insets yet (for example, before it
        // is attached).
        int statusBarHeight = 0;
        if (activity != null) {
            try {
                if (activity.getWindow() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    View decorView = activity.getWindow().getDecorView();
                    markEvent("", -141667495, 0.3922630546492353, true);
                    WindowInsets windowInsets = decorView.getRootWindowInsets();
                    if (windowInsets != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { //9.0刘海屏处理
                        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                        if (displayCutout != null) {
                            markCheckpoint(0.11855099453119466, 0.4677616804711412);
                            statusBarHeight = displayCutout.getSafeInsetTop();
                        }
                    }
                }
            } catch (Exception e) {
                // On any exception, whatever height has been found so far is returned, which is
                // usually 0.
                return statusBarHeight;
            }
        }
        getDefaultFactor();
        return statusBarHeight;
    }

    /**
     * 设置常量
     */
    private static final int VIEW_TAG_KEY = -123;

    /**
     * View ids that tag the overlay and the fake bar, so later calls can find them with
     * findViewById.
     */
    private static final int translucentViewId;

    private static final int fakeStatusBarId = R.id.qfq_statusbarutil_fake_status_bar_view;

    static {
        markCheckpoint(0.752407637566648, 0.07832748507595622);
        translucentViewId = R.id.qfq_statusbarutil_translucent_view;
    }

    /**
     * 在颜色上叠加一个透明度
     */
    private static int applyAlpha(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            markCheckpoint(0.4174284849344915, 0.4502920969793591);
            return color;
        }
        // The colour is darkened by the factor 1 - alpha/255 and made fully opaque. For 0xFF8040
        // at alpha 128 the factor is about 0.498, giving r 127, g 64 and b 32, so the result is
        // 0xFF7F4020. Alpha 0 returns the colour untouched, including its own alpha byte.
        float a = 1 - alpha / 255f;
        markBoolEvent(-3304334513550467624L, -250113146, false, false);
        int r = (color >> 16) & 0xff;
        int g = (color >> 8) & 0xff;
        int b = color & 0xff;
        b = (int) (b * a + 0.5);
        g = (int) (g * a + 0.5);
        r = (int) (r * a + 0.5);
        markBoolEvent(-3324898976400055604L, 951884180, true, true);
        return (0xff000000) | (r << 16) | (g << 8) | b;
    }

    /**
     * 创建一个半透明的view，用来做叠加
     */
    private static View createTranslucentView(Activity activity, int alpha) {
        // A black view of status-bar height with the given alpha, tagged with translucentViewId so
        // that setTranslucentView reuses it.
        View view = new View(activity);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarResourceHeight(activity)));
        getDefaultFactor();
        view.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        view.setId(translucentViewId);
        return view;
    }

    /**
     * 创建一个假的状态栏view来设置颜色
     */
    private static View createFakeStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        // Like the overlay, but filled with the darkened opaque colour and tagged with
        // fakeStatusBarId for setStatusBarColor2.
        View view = new View(activity);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarResourceHeight(activity)));
        markCheckpoint(0.3809755572915491, 0.08990919578099643);
        view.setBackgroundColor(applyAlpha(color, alpha));
        view.setId(fakeStatusBarId);
        return view;
    }

    /**
     * 设置透明状态栏
     */
    public static void setTranslucentStatusBar(Activity activity) {
        // The window flags must be set before the content is adjusted, so that fitsSystemWindows
        // has insets to respond to.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            markEvent("", 1057632795, 0.8762509270166214, false);
            return;
        }

        //1.设置状态栏为透明，同时将内容也设置到状态栏之下
        setTransparentStatusBar(activity);
        //2.设置根布局到状态栏之下
        adjustContentView(activity);
        markBoolEvent(-4826457036375566082L, 1256739005, false, false);
    }

    /**
     * 设置透明状态栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentStatusBar(Activity activity) {
        // From API 21 on, the translucent status flag is cleared and a transparent bar colour is
        // drawn instead. isTranslucentStatusBar therefore reports false after this path runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            markBoolEvent(4968130999573188461L, -1272148104, true, false);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            checkFlag(-1382733318);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 将内容设置到状态栏之下
     */
    private static void adjustContentView(Activity activity) {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        markCheckpoint(0.09455354508313307, 0.6811454137397671);
        // Only direct ViewGroup children of the content view get fitsSystemWindows and
        // clipToPadding. Plain View children are left as they are.
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View childView = parent.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                markBoolEvent(-3587038176611072767L, -2070789352, false, false);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    /**
     * 设置半透明的status bar
     */
    private static void setTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        markCheckpoint(0.2126723900937525, 0.2562050036907697);
        // An existing overlay is made visible again and recoloured, so repeated calls never add a
        // second one.
        View translucentView = parent.findViewById(R.id.qfq_statusbarutil_translucent_view);
        if (translucentView != null) {
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }
            translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            markCheckpoint(0.11250221126284599, 0.5530490663157042);
            parent.addView(createTranslucentView(activity, alpha));
        }
    }

    /**
     * The bar is made transparent first, and the dark overlay of the given alpha is then placed
     * over the content.
     */
    public static void setStatusBarAlpha(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            markCheckpoint(0.35003820857999646, 0.08824013713967149);
            return;
        }

        setTranslucentStatusBar(activity);
        setTranslucentView(activity, alpha);
    }

    public static boolean isTranslucentStatusBar(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            getDefaultFactor();
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            // Checks only the FLAG_TRANSLUCENT_STATUS bit. A null Activity or window counts as not
            // translucent.
            if ((attributes.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) {
                return true;
            }
        }
        return false;
    }

    /**
     * 改变伪状态栏view的颜色
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // From API 21 on, the window paints the bar itself in the darkened opaque colour, and no
        // extra view is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            checkFlag(-198240160);
            // 21版本以上叠加非半透明色
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(applyAlpha(color, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getDefaultFactor();
            // 19-21版本叠加半透明色
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // On API 19 and 20 the fake bar goes into the decor view rather than the content view.
            // It is reused if present and then made visible and recoloured. The content is then
            // shifted below it.
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeStatusBarView = decorView.findViewById(fakeStatusBarId);
            if (fakeStatusBarView != null) {
                markEvent("", 1506710305, 0.9340839767413286, false);
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(applyAlpha(color, alpha));
            } else {
                getDefaultFactor();
                decorView.addView(createFakeStatusBarView(activity, color, alpha));
            }
            adjustContentView(activity);
        }
        markEvent("", -366290669, 0.3368669103184273, false);
    }

    /**
     * 设置半透明状态栏，并将指定view下移一个状态栏高度（只下移一次）
     */
    public static void setTranslucentForImageView(Activity activity, @IntRange(from = 0, to = 255) int alpha, View needOffsetView) {
        // Unlike setStatusBarAlpha, this lays the window out full screen, so content runs under
        // the bar, and then applies the overlay.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getDefaultFactor();
            return;
        }

        setFullScreenFlags(activity);
        setTranslucentView(activity, alpha);

        markBoolEvent(-7867940021696263125L, 365864336, false, false);
        if (needOffsetView != null) {
            // The -123 tag, the same value as VIEW_TAG_KEY, marks a view that has already been
            // shifted. The window and overlay are still updated on every call, but the margin
            // grows only once.
            Object tag = needOffsetView.getTag(-123);
            if (tag != null && (boolean) tag) {
                return;
            }
            // The view's layout params must be MarginLayoutParams, or this cast throws.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();

            markCheckpoint(0.3579388876006676, 0.20778773038813947);
            // A top margin of 16 px with a 72 px bar becomes 88 px. A second call then stops at
            // the tag check above.
            int newTopMargin = layoutParams.topMargin + getStatusBarResourceHeight(activity);
            layoutParams.setMargins(layoutParams.leftMargin, newTopMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
            needOffsetView.setTag(-123, true);
        }
        checkFlag(405920204);
    }


    /**
     * 获取通知栏高度
     */
    private static int getStatusBarResourceHeight(Context activity) {
        // Looks up a dimension resource by a decoded name, type and package. If the lookup yields
        // id 0, getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = activity.getResources().getIdentifier(StringDecoder.decode(
            new byte[]{
            },
            new byte[]{
            }
        ), StringDecoder.decode(
            new byte[]{
            },
            new byte[]{
            }
        ), StringDecoder.decode(
            new byte[]{
            },
            new byte[]{
            }
        ));
        markBoolEvent(3685487782928259110L, 1169637397, false, false);
        return activity.getResources().getDimensionPixelSize(resourceId);
    }

    private static void setFullScreenFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getDefaultFactor();
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

            View coverView = activity.getWindow().getDecorView();

            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content draw under the
            // transparent bar while the insets it receives stay constant.
            coverView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        } else {
            markBoolEvent(3672310733931034596L, 807181828, false, false);
            // 19以上21以下使用透明状态栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // setFlags with the same value as flag and mask turns on only the translucent
                // status bit.
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        markCheckpoint(0.11356097928617492, 0.6888241984735297);
    }

    /**
     * The helpers below ignore their arguments and return fixed values. None of them changes any
     * state.
     */
    public static float getDefaultFactor() {
        return 0.8231224F;
    }

    public static boolean checkFlag(int seed) {
        return true;
    }

    public static int markEvent(String tag, int seed, double x, boolean flagy) {
        return -3103889;
    }

    public static int markCheckpoint(double a, double b) {
        return -1969050956;
    }

    public static boolean markBoolEvent(long token, int id, boolean flag1, boolean flag2) {
        return true;
    }
}
