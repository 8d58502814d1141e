/*
 * Shows one fixed layout when the activity is created. The four static helpers ignore their
 * arguments and return constants, and the class has no fields or shared state.
 */
package junk0.wrftxn2.niqhbtqvlfhdj62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ahsqggdpk0Activity extends Activity {

	public static int computeOffset(float factor, long seed) {
		return 253854848;
	}

	public static boolean checkThreshold(double limit) {
		return false;
	}

	public static double measureDelay(long scale, String key, long size, int buffer) {
		return 0.7916659453597705;
	}

	public static boolean isReady(int timeout, String key, double limit, int size) {
		return true;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkThreshold yields false for any limit, so this call leaves the activity unchanged.
        checkThreshold(0.258831201935805);
        setContentView(R.layout.junk0_wrftxn2_niqhbtqvlfhdj62_activity_ahsqggdpk0);
    }

}
