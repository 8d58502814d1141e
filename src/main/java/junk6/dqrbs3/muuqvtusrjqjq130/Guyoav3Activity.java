/*
 * Android screen that only runs the base setup and shows its layout; its two static helpers return
 * fixed values and are not called from onCreate.
 */
package junk6.dqrbs3.muuqvtusrjqjq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Guyoav3Activity extends Activity {
    public static boolean isEnabled() {
        return true;
    }

    public static String formatLabel(long stamp, double ratio, double scale) {
        return "npne";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_dqrbs3_muuqvtusrjqjq130_activity_guyoav3);
	}
}
