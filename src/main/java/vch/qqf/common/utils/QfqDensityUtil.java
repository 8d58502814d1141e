/*
 * Converts between dp and px and reads screen width, height and status bar height, all from
 * display metrics or resources. Every method falls back to the system resources when the context
 * is null.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Unit and screen-size helpers.
 */
public final class QfqDensityUtil {

    private QfqDensityUtil() {
    }

    /**
     * All size methods share this lookup. With a null context it uses Resources.getSystem()
     * instead of throwing.
     */
    private static DisplayMetrics metrics(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return res.getDisplayMetrics();
    }

    /**
     * dp to px, rounded: 20dp at density 3 gives 60.
     */
    public static int dip2px(Context context, float dpValue) {
        // Math.round makes the answer the nearest pixel: 10.5dp at density 1.5 is 15.75 and gives
        // 16.
        return Math.round(dpValue * metrics(context).density);
    }

    /**
     * px to dp, rounded: 60px at density 3 gives 20.
     */
    public static int px2dip(Context context, float pxValue) {
        float density = metrics(context).density;
        // A density of 0 would make the division meaningless, so the px value is then returned
        // rounded as if the density were 1.
        return density > 0 ? Math.round(pxValue / density) : Math.round(pxValue);
    }

    /**
     * The system status bar height in px, or 0 when the system does not define one.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system has no such dimension, and that case gives 0
        // without a second lookup.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }
}
