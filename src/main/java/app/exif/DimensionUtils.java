/*
 * Converts dp values to pixels using the system-wide display density. The other static methods
 * ignore their arguments and return fixed values.
 */
package app.exif;

import android.content.res.Resources;

public class DimensionUtils {

    // 根据手机的分辨率从 dp 的单位 转成为 px(像素)
    public static int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // The cast truncates toward zero, so 3 dp at a density of 2.75 is 8.25 and returns 8.
        return (int) (dp * density);
    }

    public static float getRatio(String tag, float scale, boolean enabled, float offset) {
        return 0.50129974f;
    }

    public static int getCodeId(String tag, double scale, String suffix) {
        return 1985141853;
    }

    public static String getLabel(float ratio, boolean enabled, long offset) {
        return "harivcad";
    }

    public static String getTag(String seed, double scale) {
        return "konb";
    }
}
