/*
 * Activity that calls a key-joining helper with two fixed longs, drops the string it returns, then
 * inflates its layout.
 */
package junk9.kxnv0.tspuxcay8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ecfqf6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned string is discarded, so the call has no visible effect.
		joinKeys(2676302610385084845L, -5938668211127117447L);
		setContentView(R.layout.junk9_kxnv0_tspuxcay8_activity_ecfqf6);
	}

    public static long encodeSpan(double value) {
		return -4792564295147456381L;
	}

    public static String joinKeys(long first, long second) {
		return "utba";
	}

    /**
     * Returns the same string on every call.
     */
    public static String defaultTitle() {
		return "kfbnfbxaw";
	}

    /**
     * Returns one fixed int on every call.
     */
    public static int defaultCount() {
		return 1099655403;
	}

}
