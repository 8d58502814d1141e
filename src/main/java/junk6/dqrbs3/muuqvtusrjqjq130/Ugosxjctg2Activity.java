/*
 * Android screen that runs the base setup, calls adjustWeight and shows its layout; adjustWeight
 * gives the same float for both flag values and fetchCount returns a fixed long.
 */
package junk6.dqrbs3.muuqvtusrjqjq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ugosxjctg2Activity extends Activity {
    public static float adjustWeight(boolean flag) {
        return 0.9303748f;
    }

    public static long fetchCount() {
        return -7145385292119403450L;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        adjustWeight(true);
		setContentView(R.layout.junk6_dqrbs3_muuqvtusrjqjq130_activity_ugosxjctg2);
	}
}
