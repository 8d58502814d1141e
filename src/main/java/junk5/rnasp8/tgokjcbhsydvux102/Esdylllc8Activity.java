/*
 * Calls a step counter with literal arguments before showing its layout; the counter and the key,
 * code and priority helpers each return one constant and ignore their inputs.
 */
package junk5.rnasp8.tgokjcbhsydvux102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Esdylllc8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepCounter(6650324625892823527L, 773086371, false, -1981841578);
        setContentView(R.layout.junk5_rnasp8_tgokjcbhsydvux102_activity_esdylllc8);
    }
    /**
     * Returns true for any value, whether empty or null.
     */
    public static boolean isValidCode(String value) { return true; }
    public static long stepCounter(long start, int step, boolean flag, int limit) { return -2281041669480319771L; }
    public static String normalizeKey(String raw) { return "kykgwqie"; }
    public static int pickPriority(float weight, boolean flag, long stamp, double scale) { return -400369612; }
}
