/*
 * Android screen that runs the base setup, sets its layout, then calls buildKey; buildKey and
 * isValid return constants for any input, while applyOffset and resetCounter have empty bodies and
 * change nothing, so the order of calls does not matter.
 */
package junk6.dqrbs3.muuqvtusrjqjq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lththqrbf1Activity extends Activity {
    public static boolean isValid(long stamp, double ratio, String text) {
        return false;
    }

    public static String buildKey(String text, String label) {
        return "birlohgd";
    }

    public static void applyOffset(double ratio, long stamp, float scale, long offset) {
    }

    public static void resetCounter(int count, long stamp) {
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_dqrbs3_muuqvtusrjqjq130_activity_lththqrbf1);
        buildKey("jkfwl", "fphvnlhki");
	}
}
