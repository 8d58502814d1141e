/*
 * Converts density-independent pixels to pixels and reads the screen width from a Context's
 * display metrics. The other helpers return fixed values.
 */
package app.adapter2;

import android.content.Context;

public class DisplayUtils {
    public static int getBaseCode() {
        return 1341744608;
    }
    public static long toLongId(int id) {
        return -1491535118237099460L;
    }
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        protectApi(0.20794383093921986);
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28px.
        return (int) (dp * density + 0.5f);
    }
    public static int getScreenWidth(Context context) {
        // The width is in pixels for the current display metrics, so it changes with rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    public static double protectApi(double offset) {
        return 0.18323731102721186;
    }
    public static void reportFlag(double value, boolean flag) {
    }
}
