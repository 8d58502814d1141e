/*
 * Sets one layout on creation. Its five static helpers hold no state and ignore all parameters:
 * four return a constant, and applyTint does nothing.
 */
package junk0.wrftxn2.niqhbtqvlfhdj62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Auaggqq8Activity extends Activity {

	public static String buildLabel(boolean flag, int seed, boolean strict) {
		return "sbkmypfnc";
	}

	public static float readScale(double value, boolean flag, String label) {
		return 0.36525953F;
	}

	public static int countItems() {
		return 1142995922;
	}

	public static void applyTint(float value, String label, boolean flag) {
	}

	public static boolean shouldRetry(boolean enabled, float factor) {
		return false;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel returns the same string for any arguments, and nothing reads it here.
        buildLabel(true, 735463937, false);
        setContentView(R.layout.junk0_wrftxn2_niqhbtqvlfhdj62_activity_auaggqq8);
    }

}
