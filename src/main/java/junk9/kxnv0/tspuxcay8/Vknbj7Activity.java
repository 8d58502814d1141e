/*
 * Activity that calls a key-naming helper with a fixed long, discards the name, then inflates its
 * layout.
 */
package junk9.kxnv0.tspuxcay8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vknbj7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The string returned here is not kept.
		nameKey(1043229703034621692L);
		setContentView(R.layout.junk9_kxnv0_tspuxcay8_activity_vknbj7);
	}

    public static boolean hasData() {
		return true;
	}

    /**
     * Returns the same int for every index and factor, so it gives no real offset.
     */
    public static int offsetIndex(int index, float factor) {
		return 316273454;
	}

    public static int countWords(String text, float first, float second, int count) {
		return 475200047;
	}

    public static double ratioDefault() {
		return 0.1978234284462027;
	}

    public static String nameKey(long key) {
		return "efypjbsmtn";
	}

}
