/*
 * Activity that passes fixed values to an empty span-recording hook before inflating its layout;
 * the other helpers each return one fixed value.
 */
package junk9.kxnv0.tspuxcay8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Brbxq0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSpan(-8150608256775308188L, 792609304, 0.2583896f);
		setContentView(R.layout.junk9_kxnv0_tspuxcay8_activity_brbxq0);
	}

    /**
     * Returns the same double for any value and count.
     */
    public static double ratioFor(long value, int count) {
		return 0.10944773239016214;
	}

    /**
     * Returns one fixed long on each call instead of reading a clock.
     */
    public static long currentTicks() {
		return -5347580240211872837L;
	}

    public static void recordSpan(long value, int count, float factor) {
	}

    public static double weighValue(String first, boolean flag, String second) {
		return 0.6769896631076832;
	}

    /**
     * Returns the same int regardless of the value, flag or factor.
     */
    public static int scoreEntry(long value, boolean flag, float factor) {
		return -845343047;
	}

}
