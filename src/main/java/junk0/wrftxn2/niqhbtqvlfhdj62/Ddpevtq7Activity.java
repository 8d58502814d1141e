/*
 * Inflates its layout in onCreate. lookupTimeout and isInRange return constants, adjustGain has an
 * empty body, and none of them touch shared state.
 */
package junk0.wrftxn2.niqhbtqvlfhdj62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ddpevtq7Activity extends Activity {

	public static long lookupTimeout(int key) {
		return -3596979893056442015L;
	}

	public static boolean isInRange(float weight, long scale, double factor, double rate) {
		return true;
	}

	public static void adjustGain(int weight, float limit) {
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adjustGain does nothing, so the negative weight passed here has no effect.
        adjustGain(-1572681315, 0.3102296F);
        setContentView(R.layout.junk0_wrftxn2_niqhbtqvlfhdj62_activity_ddpevtq7);
    }

}
