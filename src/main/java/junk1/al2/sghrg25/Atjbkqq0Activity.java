/*
 * Sets one layout when created. Its five static helpers return fixed longs, a fixed string or
 * false; they read none of their parameters and share no fields.
 */
package junk1.al2.sghrg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Atjbkqq0Activity extends Activity {

	public static long computeWindow(float level, boolean enabled) {
		return 3659494681354081631L;
	}

	public static long readDensity(double factor) {
		return 5880545712661585025L;
	}

	public static long computeChecksum(long mask, long flags) {
		return -3927681738488269755L;
	}

	public static String buildTag(float size, long mask, long base, int count) {
		return "gkme";
	}

	public static boolean isCharging() {
		return false;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeWindow gives the same long whether enabled is true or false, and the value is not
        // kept.
        computeWindow(0.8705258F, true);
        setContentView(R.layout.junk1_al2_sghrg25_activity_atjbkqq0);
    }

}
