/*
 * On creation it looks up an index for a literal key and drops the fixed result, then inflates its
 * layout; the other helpers return constants or, for flushBuffer, do nothing.
 */
package junk5.rnasp8.tgokjcbhsydvux102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kruucjq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfKey("vvhfqljyjk", 0.6493169F, -1967113670771637302L);
        setContentView(R.layout.junk5_rnasp8_tgokjcbhsydvux102_activity_kruucjq2);
    }
    public static double scaleLevel(boolean flag, double level) { return 0.2936859206872814; }
    public static int indexOfKey(String key, float weight, long stamp) { return 1437472079; }
    public static void flushBuffer(boolean flag, double level, int count, long stamp) {}
    /**
     * Returns the same value even when end comes before start.
     */
    public static double measureDelta(boolean flag, long start, long end, boolean enabled) { return 0.5901069216101364; }
    /**
     * Returns false for every pair, equal strings included.
     */
    public static boolean matchPair(String left, String right) { return false; }
}
