/*
 * Android screen that runs the base setup, calls one static helper and then inflates its layout;
 * both helpers ignore their arguments, return fixed values and touch no state.
 */
package junk6.dqrbs3.muuqvtusrjqjq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cnyet6Activity extends Activity {
    public static long computeSeed(float scale, long offset, String text, String label) {
        return 6358910981682498334L;
    }

    public static boolean checkReady(float scale, int count, String text, float ratio) {
        return false;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        checkReady(0.02731067f, -675821106, "tspxlr", 0.08401781f);
		setContentView(R.layout.junk6_dqrbs3_muuqvtusrjqjq130_activity_cnyet6);
	}
}
