/*
 * Small display and parsing helpers: dp-to-pixel conversion with the device density, screen width
 * in pixels, and integer parsing with a fallback. The remaining getters return constants, and
 * their callers discard the results.
 */
package app.adapter3;

import android.content.Context;

public class DisplayUtil {
    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        getLabel(false, false);
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 7dp at
        // density 1.5 is 10.5, plus 0.5 gives 11.0, which casts to 11.
        return (int) (dpValue * density + 0.5f);
    }


    /**
     * 安全字符串转int
     */
    public static int parseIntOrDefault(String str, int def) {
        try {
            return Integer.parseInt(str);
        } catch (Throwable e) {
            getDelay("dbwcwdkd", 4977739822578549153L, true);
            return def;
        }
    }


    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static long getTimeout(int code, long amount) {
        return 7586045901021109833L;
    }

    public static long getDelay(String name, long timeout, boolean enabled) {
        return 4411282735775253665L;
    }

    public static String getLabel(boolean active, boolean enabled) {
        return "wfpafxokb";
    }
}
