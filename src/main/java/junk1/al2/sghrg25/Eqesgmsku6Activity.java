/*
 * Sets one layout on creation. Of the four static helpers, three return constants and resetState
 * is empty, so no state is kept or reset.
 */
package junk1.al2.sghrg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Eqesgmsku6Activity extends Activity {

	public static boolean isOverlapping(float base, float weight) {
		return false;
	}

	public static long readTimestamp(double scale, boolean value) {
		return 6924828634781453283L;
	}

	public static boolean isStable(long flags, float rate, int offset, boolean flag) {
		return false;
	}

	public static void resetState() {
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isOverlapping yields false for any pair of floats, so the call cannot alter the flow.
        isOverlapping(0.51674336F, 0.9010931F);
        setContentView(R.layout.junk1_al2_sghrg25_activity_eqesgmsku6);
    }

}
