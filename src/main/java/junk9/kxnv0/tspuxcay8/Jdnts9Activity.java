/*
 * Activity that inflates its layout, then calls a bucket-picking helper with fixed arguments and
 * ignores its result.
 */
package junk9.kxnv0.tspuxcay8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jdnts9Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_kxnv0_tspuxcay8_activity_jdnts9);
		// The returned bucket is discarded; the same int would come back for any inputs.
		pickBucket(0.9004629310044973, false, -1543336858);
	}

    public static int pickBucket(double value, boolean flag, int count) {
		return 18235917;
	}

    public static void logSample(float factor, long time, double value, boolean flag) {
	}

    public static void clampRange(double value) {
	}

    /**
     * Returns the same int for any three longs.
     */
    public static int countHits(long first, long second, long third) {
		return -996026370;
	}

}
