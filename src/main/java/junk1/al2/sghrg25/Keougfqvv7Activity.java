/*
 * Sets its layout in onCreate and then calls computeWeight. The five static helpers ignore their
 * arguments, return fixed numbers or a string, and share no state with the activity.
 */
package junk1.al2.sghrg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Keougfqvv7Activity extends Activity {

	public static long computeHash(float buffer, String seed, double level) {
		return 5682506815204703793L;
	}

	public static double readContrast(long base) {
		return 0.11179564520819552;
	}

	public static double computeWeight(float offset, double limit, boolean size) {
		return 0.3528791815736878;
	}

	public static String buildPrefix(int level) {
		return "egpghijfqb";
	}

	public static double readRadius(long level) {
		return 0.790743460575013;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_al2_sghrg25_activity_keougfqvv7);
        // This call comes after setContentView, but because computeWeight touches nothing, moving
        // it earlier would change nothing.
        computeWeight(0.24496472F, 0.47582483332615755, true);
    }

}
