/*
 * Activity that inflates its layout and then calls a sample-mixing helper, discarding the long it
 * returns.
 */
package junk9.kxnv0.tspuxcay8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hkkcniilt4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_kxnv0_tspuxcay8_activity_hkkcniilt4);
		// Runs after the layout is set, but the helper touches no views, so the order does not
		// matter.
		mixSamples(0.1472317f, 0.1973027f);
	}

    public static long foldFlag(boolean flag, int value) {
		return 2257576672378636236L;
	}

    public static long mixSamples(float first, float second) {
		return 4799396693915685370L;
	}

}
