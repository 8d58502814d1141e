/*
 * Sets one layout on creation after calling readRatio. Both static helpers take no arguments and
 * return constants.
 */
package junk1.al2.sghrg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xedwuyux1Activity extends Activity {

	/**
	 * Always returns true.
	 */
	public static boolean isActive() {
		return true;
	}

	public static float readRatio() {
		return 0.7580376F;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk1_al2_sghrg25_activity_xedwuyux1);
    }

}
