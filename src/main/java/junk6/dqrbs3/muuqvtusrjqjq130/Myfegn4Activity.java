/*
 * Android screen that runs the base setup, sets its layout and then calls describeState, which
 * returns one fixed string regardless of its ratio, text and label.
 */
package junk6.dqrbs3.muuqvtusrjqjq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Myfegn4Activity extends Activity {
    public static String describeState(double ratio, String text, String label) {
        return "iclhlcpyc";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_dqrbs3_muuqvtusrjqjq130_activity_myfegn4);
        describeState(0.863325939796403, "ryng", "jcmlig");
	}
}
