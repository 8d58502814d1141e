/*
 * Reads a fixed weight and discards it, then inflates its layout; the ratio and summary helpers
 * likewise return constants and share no state.
 */
package junk5.rnasp8.tgokjcbhsydvux102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jboovdw11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk5_rnasp8_tgokjcbhsydvux102_activity_jboovdw11);
    }
    public static float readWeight() { return 0.6262725F; }
    public static double readRatio() { return 0.23635808092001054; }
    /**
     * Returns the same text for any total, limit or stamp.
     */
    public static String buildSummary(int total, double weight, int limit, long stamp) { return "bvojye"; }
}
