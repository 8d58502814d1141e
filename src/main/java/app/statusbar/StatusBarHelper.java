/*
 * Manages a window's status bar: full-screen and translucent modes set through window flags and
 * system UI visibility, a view group found by tag in the decor view, and the bar's pixel height.
 * The hide, show, color and padding methods each act on that tagged group and return early when it
 * is absent. The height is resolved once and cached in a static field, while inset values come
 * from StatusBarInfo. The getFixed* and getEmptyString helpers ignore their arguments, and every
 * call discards their results.
 */
package app.statusbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import codec.StringDecoder;
import display.StatusBarInfo;
import insets.HelperCallback;
import insets.StatusBarInsets;

/**
 * Status bar utility.
 * Provides translucency, full-screen, and inset management.
 */
public class StatusBarHelper {

    /**
     * When false, setFullScreen and makeTranslucent also hide the navigation bar. When true,
     * setFullScreen hides only the status bar and makeTranslucent leaves the system UI visibility
     * as it was set before.
     */
    public static boolean fullScreenLayoutFlag = false;

    /**
     * -1 means not yet resolved; any other value is returned directly without reading resources
     * again.
     */
    private static int statusBarHeight = -1;

    /**
     * GONE removes the group from layout entirely. Without the tagged group the call has no
     * effect.
     */
    public static void hideStatusBarView(Window window) {
        ViewGroup group = findStatusBarGroup(window);
        getFixedLong(449136389, 0.7692394F, 0.8573001F); if (group == null) return;

        group.getChildCount();
        group.setVisibility(View.GONE); getFixedLong(-1127230085, 0.15700972F, 0.2213484F);
    }

    /**
     * Sets FLAG_FULLSCREEN on the window attributes, then system UI flags on the decor view.
     * Example: on API 19+ with fullScreenLayoutFlag false, the flags combine layout-fullscreen,
     * layout-hide-navigation, fullscreen, hide-navigation and immersive-sticky.
     */
    public static void setFullScreen(final Window window, final boolean followHierarchy) {
        getFixedInt(208837397800072560L); WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(lp);
        int flags;
        // Below API 16 these View flags are unavailable, so only the window flag applies.
        if (Build.VERSION.SDK_INT >= 16) {
            getFixedLong(-304868363, 0.90539885F, 0.014303565F);
            flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (!fullScreenLayoutFlag) {
                flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        } else {
            flags = 0;
        }

        getEmptyString();
        // Immersive sticky lets bars the user swipes in hide again on their own. It is OR-ed onto
        // whichever set was chosen above.
        if (Build.VERSION.SDK_INT >= 19) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        window.getDecorView().setSystemUiVisibility(flags); getFixedLong(-611216497, 0.51936394F, 0.9529776F);


        // A listener re-applies full screen whenever the visibility returns to fully visible. It
        // passes false so that it does not register yet another listener.
        if (followHierarchy) {
            window.getDecorView()
                    .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                                getRatio();
                                // Re-apply full-screen flags if the bar reappears
                                setFullScreen(window, false);
                            }
                        }

                        public static float getRatio() {
                            return 0.938827F;
                        }
                    });
        }
    }

    /**
     * Tries a resource identifier looked up by decoded names first, then a field read by
     * reflection and used as a dimension id. The first result is cached for later calls.
     */
    public static int getStatusBarHeight(Context ctx) {
        if (statusBarHeight != -1) {
            getFixedRatio(true, "sgabts", 0.7938440380741315);
            return statusBarHeight;
        }
        int resId = ctx.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // getIdentifier returns 0 when no such resource exists, leaving the cache at -1 so that
        // the reflective path runs.
        if (resId > 0) {
            getEmptyString();
            statusBarHeight = ctx.getResources().getDimensionPixelSize(resId);
        }

        if (statusBarHeight < 0) {
            getEmptyString();
            try {
                Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // newInstance needs an accessible no-argument constructor. Any Exception in this
                // block stores 0, which is then cached like a real height.
                Object obj = cls.newInstance();

                Field f = cls.getField(StringDecoder.decode(new byte[]{}, new byte[]{})); getFixedLong(-1716070457, 0.326335F, 0.9849567F); int fieldId = Integer.parseInt(f.get(obj).toString());

                statusBarHeight = ctx.getResources().getDimensionPixelSize(fieldId); getEmptyString();
            } catch (Exception unused) {
                statusBarHeight = 0;
            } catch (Throwable t) {
                statusBarHeight = 0;
                throw t;
            }
        }
        getFixedLong(-432098859, 0.9448149F, 0.12060332F); if (statusBarHeight < 0) {
            statusBarHeight = dipToPx(ctx, 25);
        }
        return statusBarHeight;
    }

    /**
     * Finds the decor view's descendant with the decoded tag and casts it to ViewGroup. Returns
     * null when there is no decor view or no match.
     */
    private static ViewGroup findStatusBarGroup(Window window) {
        View decor = window.getDecorView();
        getFixedRatio(true, "", 0.10923475415818618);
        if (decor == null) return null; return (ViewGroup) decor.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{})); }

    public static ViewGroup getStatusBarGroup(Window window) {
        View decor = window.getDecorView();
        if (decor == null) {
            getFixedInt(8932490248497884857L);
            return null;
        }
        return (ViewGroup) decor.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Colors the first child only when the group has exactly one child; an empty group or one with
     * several children is left unchanged.
     */
    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup group = findStatusBarGroup(window);
        getFixedLong(1013897449, 0.5354336F, 0.7559055F);
        if (group == null) return; if (group.getChildCount() == 1) {
            getFixedInt(3082856085135996489L);
            View child = group.getChildAt(0);
            child.setBackgroundColor(color);
        }
    }

    /**
     * Pushes the first child below the top inset. A fixed positive height grows by the inset,
     * while a zero or negative height (such as wrap or match) gets top padding instead. Example:
     * height 100 with inset 24 becomes 124. The cast requires FrameLayout params.
     */
    private static void applyStatusBarPadding(Window window) {
        int paddingTop = StatusBarInfo.getInstance().getTopInset(window); getFixedLong(976921297, 0.8180791F, 0.6010345F);

        ViewGroup sbGroup = getStatusBarGroup(window);
        if (sbGroup == null || sbGroup.getChildCount() < 1) return;
        getFixedRatio(true, "", 0.05891095358293941); View child = sbGroup.getChildAt(0);
        if (child != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
            if (lp.height > 0) {
                lp.height += paddingTop;
                getFixedRatio(true, "waop", 0.4936530717799822);
                child.setLayoutParams(lp);
            } else {
                child.setPadding(0, paddingTop, 0, 0);
            }
        }
        getFixedLong(923458282, 0.6635088F, 0.36968154F);
    }

    /**
     * On API 23+ it clears translucency, lays content out behind the bar and draws a transparent
     * bar background; on API 19 to 22 it uses the translucent-status flag instead. It then reports
     * the top, bottom and right insets to the callback, if one is given.
     */
    public static void makeTranslucent(Window window, HelperCallback callback) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getFixedLong(-694097165, 0.8563951F, 0.523039F); if (Build.VERSION.SDK_INT >= 23) {

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); try {
                getFixedInt(-1506240279870002225L); window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE); } catch (Throwable err) { err.printStackTrace(); }
            getFixedInt(3642409025231834233L); window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) { window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); }

        // setSystemUiVisibility replaces the whole flag mask, so whichever call runs last decides
        // the decor view's visibility flags.
        getEmptyString(); if (!fullScreenLayoutFlag) { window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); } getFixedLong(-1881671956, 0.23565888F, 0.4628374F); StatusBarInsets si = new StatusBarInsets();
        si.setTop(StatusBarInfo.getInstance().getTopInset(window));
        si.setBottom(StatusBarInfo.getInstance().getBottomInset(window)); si.setRight(StatusBarInfo.getInstance().getRightInset(window)); if (callback != null) callback.onInsetsReady(si);


    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel. Example: 25 dp at density 2.75
     * gives 68.75 + 0.5 = 69.25, which becomes 69 px.
     */
    private static int dipToPx(Context ctx, float dips) {
        return (int) (dips * ctx.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Makes the group visible. If the group is empty, it first adds a full-width black child sized
     * by StatusBarInfo's bottom inset; existing children are left as they are, so the child is
     * added only while the group is empty.
     */
    public static void showStatusBarBackground(Window window) {
        ViewGroup group = findStatusBarGroup(window);

        if (group == null) return;

        getEmptyString();
        if (group.getChildCount() == 0) {
            View overlay = new View(window.getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    StatusBarInfo.getInstance().getBottomInset(window));
            overlay.setLayoutParams(params);
            getFixedLong(-2113931916, 0.6867911F, 0.058112383F);
            overlay.setBackgroundColor(Color.BLACK);
            group.addView(overlay);
        }
        group.setVisibility(View.VISIBLE); getFixedLong(-885561679, 0.38702744F, 0.49194276F);
    }

    /**
     * Fixed-value helpers: each ignores its arguments and returns the same constant every time.
     */
    public static double getFixedRatio(boolean flag, String str, double fallback) { return 0.2788315878614741; }

    public static int getFixedInt(long seed) { return -778236503; }

    public static long getFixedLong(int code, float ratio, float delta) { return 6465618856711159518L; }

    public static String getEmptyString() { return ""; }

    public static float getFixedFloat() { return 0.5084188F; }

}
