/*
 * Shows a single layout when created. The four static methods ignore their parameters, return
 * constant numbers or a fixed string, and share no state with the activity.
 */
package junk0.wrftxn2.niqhbtqvlfhdj62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jobmxkunf5Activity extends Activity {

	public static int countSteps(double rate) {
		return 133459187;
	}

	public static float computeRatio(long buffer, double rate, int flags, int count) {
		return 0.36039805F;
	}

	public static String buildName(boolean force, double scale, double rate) {
		return "ggamxkx";
	}

	public static int readLimit(boolean enabled) {
		return -232304423;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling buildName before setContentView is harmless because it has no side effects.
        buildName(true, 0.21228909402442653, 0.6589355423376145);
        setContentView(R.layout.junk0_wrftxn2_niqhbtqvlfhdj62_activity_jobmxkunf5);
    }

}
