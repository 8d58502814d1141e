/*
 * Shows one layout after calling computeKey. Its five static helpers return constant strings,
 * floats or longs for any input and keep no fields.
 */
package junk1.al2.sghrg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pusvibw10Activity extends Activity {

	public static String buildSeparator(float weight, float value) {
		return "vdbjck";
	}

	public static float readSaturation(boolean flag, long base) {
		return 0.33435643F;
	}

	public static long computeKey(String buffer, float flags, int mask, String salt) {
		return 7896382708396634229L;
	}

	/**
	 * Returns one fixed string whatever the flags, weight and base.
	 */
	public static String buildSuffix(double flags, int weight, int base) {
		return "okgiaqjl";
	}

	public static long computeSalt(int base, boolean size, int rate) {
		return 657860340370768121L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeKey reads neither string nor the mask, so any salt or negative mask yields the
        // same long.
        computeKey("udjxqlq", 0.89790076F, -1711283168, "vtki");
        setContentView(R.layout.junk1_al2_sghrg25_activity_pusvibw10);
    }

}
