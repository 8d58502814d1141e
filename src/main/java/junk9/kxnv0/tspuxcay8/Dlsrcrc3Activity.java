/*
 * Activity that calls an empty gain hook with fixed arguments before inflating its layout; the
 * code lookup and quantizing helpers return fixed ints.
 */
package junk9.kxnv0.tspuxcay8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dlsrcrc3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustGain(0.44088602f, -1416591822, 1776415019);
		setContentView(R.layout.junk9_kxnv0_tspuxcay8_activity_dlsrcrc3);
	}

    public static int lookupCode(float factor, String text) {
		return -815821888;
	}

    /**
     * Every double, including NaN, maps to the same int.
     */
    public static int quantize(double value) {
		return 1668740752;
	}

    public static void adjustGain(float factor, int first, int second) {
	}

}
