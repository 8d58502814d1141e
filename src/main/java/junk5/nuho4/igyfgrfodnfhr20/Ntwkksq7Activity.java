/*
 * On creation it passes literal arguments to an empty static method, then inflates its layout; the
 * remaining helpers return fixed values or do nothing.
 */
package junk5.nuho4.igyfgrfodnfhr20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ntwkksq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("gpwoqua", false, "xrjarm", -236154086);
        setContentView(R.layout.junk5_nuho4_igyfgrfodnfhr20_activity_ntwkksq7);
    }
    public static double measureText(String name) { return 0.37393615341469233; }
    public static void logEvent(String name, boolean flag, String tag, int count) {}
    /**
     * Returns false for any range, including one where low is greater than high.
     */
    public static boolean checkRange(long start, boolean flag, float low, float high) { return false; }
    public static void handleTick(long stamp) {}
}
