/*
 * Before inflating its layout, the screen calls a parser that returns one constant for any key;
 * every helper here ignores its parameters and keeps no state.
 */
package junk5.nuho4.igyfgrfodnfhr20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tgnrh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRate("ocu");
        setContentView(R.layout.junk5_nuho4_igyfgrfodnfhr20_activity_tgnrh2);
    }
    public static int mixCodes(int first, int second) { return 962548646; }
    public static double parseRate(String key) { return 0.25909523653130395; }
    public static long offsetValue(float offset, boolean flag) { return -8463547771399282720L; }
    /**
     * Returns the same negative number for every base, flag and limit.
     */
    public static int pickIndex(int base, boolean flag, int limit) { return -1394246293; }
    public static double weighLabel(String label, double weight) { return 0.7024495192421378; }
}
