/*
 * Inflates its layout on creation after calling computeLength, which returns one constant int for
 * any string.
 */
package junk1.al2.sghrg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sbuekgeo9Activity extends Activity {

	public static int computeLength(String factor) {
		return 1486768714;
	}

	/**
	 * Always reports false.
	 */
	public static boolean isLocked() {
		return false;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLength("knrj");
        setContentView(R.layout.junk1_al2_sghrg25_activity_sbuekgeo9);
    }

}
