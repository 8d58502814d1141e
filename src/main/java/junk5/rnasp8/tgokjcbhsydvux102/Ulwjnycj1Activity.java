/*
 * Only inflates its layout on creation; the label and stamp helpers return fixed values for any
 * input, and notifyChange does nothing.
 */
package junk5.rnasp8.tgokjcbhsydvux102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ulwjnycj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rnasp8_tgokjcbhsydvux102_activity_ulwjnycj1);
    }
    public static String defaultLabel() { return "iba"; }
    /**
     * Returns the same long for every start, index and threshold.
     */
    public static long deriveStamp(long start, int index, float threshold) { return 6643376944241554713L; }
    public static void notifyChange(int count, boolean flag, String tag) {}
}
