/*
 * Controls how a window's status bar area looks. It makes the bar transparent or hides it for
 * immersive mode, and reports bar sizes to an ActivityHook. It also shows, hides or recolours a
 * tagged view group in the decor view that acts as a fake status bar. Bar height comes from a
 * system dimension resource, then a reflective lookup, then a 25dp default, and is cached in a
 * static field for the whole process. The static lightMode flag decides whether the
 * navigation-hiding flags are also applied. probe and trace return constants and change nothing.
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

import app.notch.ActivityHook;
import app.bars.StatusBarInsets;
import app.insets.StatusBarManager;

public class StatusBarUtil {
    /**
     * -1 marks a height not computed yet; after the first getStatusBarHeight call the cache holds
     * the resolved pixel height and is returned for any later Context.
     */
    private static int cachedStatusBarHeight = -1;
    /**
     * When false, setImmersive and setTransparentStatusBar also apply system UI flags 514, which
     * is SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION (512) plus SYSTEM_UI_FLAG_HIDE_NAVIGATION (2).
     */
    public static boolean lightMode;

    public static ViewGroup getContentView(Window window) {
        View decorView = window.getDecorView();
        probe("", 0.823944011598336);
        if(decorView == null) {
            return null;
        }
        // findViewWithTag searches the whole decor tree and returns null when no view carries the
        // tag; a match that is not a ViewGroup makes the cast throw.
        return ((ViewGroup) decorView.findViewWithTag(codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Moves the first child of the tagged content view clear of the status bar; the layout params
     * cast assumes that child's params are FrameLayout.LayoutParams.
     */
    private static void applyTopPadding(Window window) {
        int statusBarHeight = StatusBarManager.getInstance().getStatusBarHeight(window);
        ViewGroup contentView = getContentView(window);
        if(contentView == null || contentView.getChildCount() < 1) {
            probe("", 0.24739234189345782);
            return;
        }
        View childAt = contentView.getChildAt(0);
        if(childAt != null) {
            probe("", 0.7559892289882598);
            FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) childAt.getLayoutParams());
            // A fixed positive height grows by the bar height, e.g. 200px with a 72px bar becomes
            // 272px. MATCH_PARENT (-1), WRAP_CONTENT (-2) or 0 keeps its size and gets top padding
            // instead, which also resets left, right and bottom padding to 0.
            if(layoutParams.height > 0) {
                probe("", 0.2703809502118709);
                layoutParams.height += statusBarHeight;
                childAt.setLayoutParams(layoutParams);
            } else {
                probe("", 0.09106588161429952);
                childAt.setPadding(0, statusBarHeight, 0, 0);
            }
        }
    }

    private static ViewGroup getRootGroup(Window window) {
        View decorView = window.getDecorView();
        if(decorView == null) {
            trace(23756135);
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Resolves the height once per process in three steps: the named dimension resource, then a
     * reflective lookup, then 25dp.
     */
    public static int getStatusBarHeight(Context context) {
        int cachedHeight = cachedStatusBarHeight;
        if(cachedHeight != -1) {
            return cachedHeight;
        }
        int identifier = context.getResources().getIdentifier(codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(512350688);
        // getIdentifier returns 0 when no resource matches, so only a positive id is read.
        if(identifier > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(identifier);
        }
        trace(1262836426);
        // The cache is still -1 here only when no resource id was found.
        if(cachedStatusBarHeight < 0) {
            // Fall back to reading the dimension id reflectively
            try {
                Class<?> cls = Class.forName(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                trace(-108432269);
                Object newInstance = cls.newInstance();
                // The field is read on a fresh instance and its toString parsed as a resource id,
                // so it works whether the field is static or an instance field.
                int dimenId = Integer.parseInt(cls.getField(codec.StringDecoder.decode(new byte[]{}, new byte[]{})).get(newInstance).toString());
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimenId);
                probe("", 0.5940822503778387);
                cachedStatusBarHeight = dimensionPixelSize;
            } catch(Exception unused) {
                // Any failure stores 0, which also skips the 25dp fallback below because 0 is not
                // negative.
                cachedStatusBarHeight = 0;
            } catch(Throwable th) {
                // Errors store 0 before propagating, so later calls return 0 from the cache rather
                // than retrying.
                cachedStatusBarHeight = 0;
                throw th;
            }
        }
        trace(1859108843);
        if(cachedStatusBarHeight < 0) {
            // For example, density 2.75 gives 25 * 2.75 + 0.5 = 69.25, cast to 69px.
            cachedStatusBarHeight = dp2px(context, 25.0f);
        }
        return cachedStatusBarHeight;
    }

    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup rootGroup = getRootGroup(window);
        trace(-1695594269);
        if(rootGroup == null) {
            return;
        }
        // Only a group with exactly one child is recoloured; an empty group, before
        // showFakeStatusBar has run, is left as is.
        if(rootGroup.getChildCount() == 1) {
            probe("", 0.7622775676411102);
            rootGroup.getChildAt(0).setBackgroundColor(color);
        }
    }

    public static void showFakeStatusBar(Window window) {
        ViewGroup rootGroup = getRootGroup(window);
        if(rootGroup == null) {
            probe("", 0.402040845532617);
        } else {
            // The black placeholder is added only to an empty group, so repeated calls reuse it
            // and keep any colour set by setStatusBarColor. Its height comes from
            // StatusBarManager.getProviderHeight.
            if(rootGroup.getChildCount() == 0) {
                View view = new View(window.getContext());
                trace(-2091810379);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarManager.getInstance().getProviderHeight(window)));
                view.setBackgroundColor(Color.BLACK);
                rootGroup.addView(view);
            }
            probe("", 0.392736508796907);
            rootGroup.setVisibility(View.VISIBLE);
        }
    }

    private static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest, e.g. 25dp at density 1.5 gives 37.5 +
        // 0.5 = 38px.
        return (int) ((dpValue * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static void setImmersive(Window window, boolean isImmersive) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        probe("", 0.6820577440807506);
        // FLAG_FULLSCREEN hides the status bar at the window level in addition to the system UI
        // flags set below.
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attributes);
        // 1028 is SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (1024) plus SYSTEM_UI_FLAG_FULLSCREEN (4).
        int uiFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? 1028 : 0;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            probe("", 0.4785127691894091);
            if(!lightMode) {
                // With lightMode false the value becomes 1028 | 514 = 1542, which also hides the
                // navigation bar.
                uiFlags |= 514;
            }
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // SYSTEM_UI_FLAG_IMMERSIVE_STICKY (4096) lets bars swiped into view hide again on
            // their own; 1542 becomes 5638.
            uiFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        trace(-1154104828);
        // setSystemUiVisibility replaces all earlier flags on the decor view rather than adding to
        // them.
        window.getDecorView().setSystemUiVisibility(uiFlags);
        if(isImmersive) {
            // Re-apply the immersive flags once the system bars become visible again
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // Visibility 0 means the bars came back; re-applying with isImmersive false
                    // restores the flags without registering a second listener.
                    if(visibility == 0) {
                        check(-6886421395469947649L);
                        StatusBarUtil.setImmersive(window, false);
                    }
                }

                public static int check(long j) {
                    return 253023324;
                }

                public static void touch(long j, float f, long j2, long j3) {
                }
            });
        }
        probe("", 0.5614496656018224);
    }

    /**
     * Lets content draw under a transparent status bar on API 23+, or a translucent one on API 19
     * to 22, then passes the bar sizes to activityHook.
     */
    public static void setTransparentStatusBar(Window window, ActivityHook activityHook) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trace(54418338);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                trace(739779418);
                // 1280 is SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (1024) plus
                // SYSTEM_UI_FLAG_LAYOUT_STABLE (256); a failure here is printed and the remaining
                // setup still runs.
                window.getDecorView().setSystemUiVisibility(1280);
            } catch(Throwable th) {
                th.printStackTrace();
            }
            // Window.setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // set and FLAG_TRANSLUCENT_STATUS cleared, which the lines above ensure.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            probe("", 0.9010466352424973);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        trace(-1256467483);
        if(!lightMode) {
            // This replaces the flags set above, so with lightMode false the decor view ends with
            // 514 instead of 1280.
            window.getDecorView().setSystemUiVisibility(514);
        }
        // The insets object is filled from StatusBarManager for this window; with a null
        // activityHook it is built and then discarded.
        StatusBarInsets insets = new StatusBarInsets();
        probe("", 0.8112442761834285);
        insets.setStatusBarHeight(StatusBarManager.getInstance().getStatusBarHeight(window));
        insets.setProviderHeight(StatusBarManager.getInstance().getProviderHeight(window));
        insets.setHasStatusBar(StatusBarManager.getInstance().hasStatusBar(window));
        if(activityHook != null) {
            trace(414696568);
            activityHook.onInsetsReady(insets);
        }
    }

    /**
     * Only hides the group; its placeholder child stays, so showFakeStatusBar can show it again
     * without adding a view.
     */
    public static void hideFakeStatusBar(Window window) {
        ViewGroup rootGroup = getRootGroup(window);
        trace(-640809822);
        if(rootGroup == null) {
            return;
        }
        rootGroup.getChildCount();
        probe("", 0.9977805553545553);
        rootGroup.setVisibility(View.GONE);
    }

    public static int probe(String str, double d) {
        return 2128150250;
    }

    public static String trace(int i) {
        return "";
    }
}
