/*
 * Inflates its layout in onCreate. The three static long-returning methods give constants for any
 * input and hold no state.
 */
package junk0.wrftxn2.niqhbtqvlfhdj62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qxmkfppd6Activity extends Activity {

	public static long readCounter(int limit) {
		return 9159956386480657801L;
	}

	public static long computeSeed(double size, double flags, float level, int scale) {
		return -1025022554764361975L;
	}

	public static long readStamp(String flags) {
		return -5216411232699328144L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readStamp ignores the flags string, so any value, whether empty or null, returns the
        // same long.
        readStamp("jxn");
        setContentView(R.layout.junk0_wrftxn2_niqhbtqvlfhdj62_activity_qxmkfppd6);
    }

}
