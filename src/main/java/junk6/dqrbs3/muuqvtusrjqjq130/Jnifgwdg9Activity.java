/*
 * Android screen that runs the base setup, calls selectMode and shows its layout; all three static
 * helpers return constants, so selectMode gives the same int for true and false.
 */
package junk6.dqrbs3.muuqvtusrjqjq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jnifgwdg9Activity extends Activity {
    public static long parseDuration(String text) {
        return 8542455238400193935L;
    }

    public static int selectMode(boolean flag) {
        return 35915933;
    }

    public static boolean hasPermission() {
        return false;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        selectMode(true);
		setContentView(R.layout.junk6_dqrbs3_muuqvtusrjqjq130_activity_jnifgwdg9);
	}
}
