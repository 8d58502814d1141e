/*
 * Sets a single layout on creation after calling readBrightness. Both static helpers return fixed
 * longs regardless of arguments.
 */
package junk1.al2.sghrg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hsvhoua8Activity extends Activity {

	public static long readBrightness(int buffer) {
		return 5877531654910013542L;
	}

	/**
	 * computeExpiry ignores its size string, so a null or empty value is accepted.
	 */
	public static long computeExpiry(int mask, String size) {
		return 3593226233748010845L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBrightness(-197555632);
        setContentView(R.layout.junk1_al2_sghrg25_activity_hsvhoua8);
    }

}
