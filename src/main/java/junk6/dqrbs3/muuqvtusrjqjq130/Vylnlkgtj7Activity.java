/*
 * Android screen that runs the base setup, calls isConnected and shows its layout; isConnected
 * returns true on every call, deriveHash returns a fixed long for any input, and notifyChange does
 * nothing.
 */
package junk6.dqrbs3.muuqvtusrjqjq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vylnlkgtj7Activity extends Activity {
    public static void notifyChange(boolean flag) {
    }

    public static long deriveHash(double ratio, int count) {
        return -137069995171482209L;
    }

    public static boolean isConnected() {
        return true;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        isConnected();
		setContentView(R.layout.junk6_dqrbs3_muuqvtusrjqjq130_activity_vylnlkgtj7);
	}
}
