/*
 * The four static helpers each return one constant no matter their arguments, and onCreate calls
 * computeTicks, drops the value and then inflates the layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TicksActivity extends Activity {
    public static long computeTicks(boolean first, float ratio, double value, boolean second) {
		return 6187266354676668818L;
	}
    
    /**
     * The text is never read, so a null or empty string gives the same count, and limit does not
     * cap it.
     */
    public static int countMatches(String text, boolean flag, int limit) {
		return 1039496918;
	}
    
    public static long generateToken(int seed) {
		return -2683540517051699503L;
	}
    
    public static double computeDistance(long start, float ratio, long end) {
		return 0.7481839782453059d;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeTicks(false, 0.130552f, 0.08832209366963695d, true);
		
        setContentView(R.layout.junk9_sb0_xnovjbfeu105_activity_vpbpwrdu0);
    }
}
