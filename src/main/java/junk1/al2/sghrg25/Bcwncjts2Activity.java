/*
 * Shows one layout after calling isAllowed. Both static helpers return constants and keep no
 * state.
 */
package junk1.al2.sghrg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bcwncjts2Activity extends Activity {

	public static double computeFactor(boolean value, boolean enabled, int count) {
		return 0.18870049110046005;
	}

	public static boolean isAllowed(float scale, String tag, double bias) {
		return true;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isAllowed returns true for every scale, tag and bias, and the result is not checked
        // before inflation.
        isAllowed(0.74318594F, "kaulkqo", 0.8300733142060572);
        setContentView(R.layout.junk1_al2_sghrg25_activity_bcwncjts2);
    }

}
