/*
 * Inflates one layout in onCreate and does nothing else. The five static helpers return fixed
 * strings or floats without reading their arguments, and onCreate calls none of them.
 */
package junk0.wrftxn2.niqhbtqvlfhdj62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Llfet4Activity extends Activity {

	/**
	 * Gives the same string whether active is true or false.
	 */
	public static String buildHint(boolean active) {
		return "gwokorkym";
	}

	public static String defaultLabel() {
		return "wjevh";
	}

	public static float readSpeed(int window, long buffer) {
		return 0.61686516F;
	}

	public static float readOpacity(String label) {
		return 0.003825426F;
	}

	public static double computeAngle(String tag, float size) {
		return 0.0604506573883028;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wrftxn2_niqhbtqvlfhdj62_activity_llfet4);
    }

}
