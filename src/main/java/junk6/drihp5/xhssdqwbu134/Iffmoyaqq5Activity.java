/*
 * Android screen that runs the base setup, calls computeFactor and then sets its layout.
 * estimateRate, computeFactor and accumulateTotal each return a fixed value, ignoring every
 * argument including both flags, and they share no state, so no call order is needed.
 */
package junk6.drihp5.xhssdqwbu134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iffmoyaqq5Activity extends Activity {
    public static double estimateRate(int count, String text, long stamp, String label) {
        return 0.2785547529256024;
    }

    public static float computeFactor(String text, float scale, boolean flag, boolean flag1) {
        return 0.013238132f;
    }

    public static long accumulateTotal(String text, int count, long stamp, double ratio) {
        return 4318944349818685132L;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeFactor("fhippcbo", 0.37313288f, true, true);
		setContentView(R.layout.junk6_drihp5_xhssdqwbu134_activity_iffmoyaqq5);
	}
}
