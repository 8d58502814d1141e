/*
 * Static display helpers: dpToPx and screenWidth read the context's current display metrics, while
 * the two logging methods do nothing and timeSeedFor returns a constant.
 */
package app.rentenix;

import android.content.Context;

public class DisplayUtils {
    public static void logMetrics(boolean condition, double v, float f) {
    }

    public static int dpToPx(Context context, float f) {
        final float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative results, e.g. 15 dp at
        // density 1.5 gives 22.5 + 0.5 = 23.0, which becomes 23 rather than 22.
        return (int) (f * density + 0.5f);
    }

    public static void logDensity(long value, String tag, float factor) {
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static long timeSeedFor(int i) {
        return -3667757526194290292L;
    }

}
