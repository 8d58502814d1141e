/*
 * Inflates one layout in onCreate and calls none of its four static helpers, which return constant
 * ints or a double without reading their parameters.
 */
package junk1.al2.sghrg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jimpclko3Activity extends Activity {

	public static int readVolume(int flags, float count) {
		return -1165936059;
	}

	public static int computePriority(int buffer, String key) {
		return -2027495266;
	}

	/**
	 * Returns the same negative int whether value is true or false.
	 */
	public static int computeMargin(boolean value, String mask, float limit) {
		return -1909086934;
	}

	public static double readAngle() {
		return 0.2810501824639685;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_al2_sghrg25_activity_jimpclko3);
    }

}
