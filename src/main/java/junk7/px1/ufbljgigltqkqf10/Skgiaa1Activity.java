/*
 * The layout is inflated first, then scheduleEvent is called and its result dropped. No helper
 * keeps state. The boolean helpers return true, the others return constants, and clearSchedule is
 * empty, so nothing is ever scheduled or cleared.
 */
package junk7.px1.ufbljgigltqkqf10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Skgiaa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_px1_ufbljgigltqkqf10_activity_skgiaa1);
        scheduleEvent(true, "vevcri", 0.4373098F, -425727565);
    }

    public static boolean isScheduled(boolean flag, String label, String prefix, boolean order) {
        return true;
    }

    public static boolean scheduleEvent(boolean active, String title, float scale, int order) {
        return true;
    }

    public static long computeDuration(float factor, long base) {
        return 495501047040558986L;
    }

    /**
     * Returns the same string for every value, factor and order.
     */
    public static String formatDate(long value, float factor, int order) {
        return "wlhkjaosl";
    }

    public static void clearSchedule() {
    }
}
