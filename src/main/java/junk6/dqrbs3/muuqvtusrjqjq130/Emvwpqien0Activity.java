/*
 * Android screen that runs the base setup, calls scaleValue and shows its layout; logEvent does
 * nothing, and scaleValue returns the same float for any input, including null strings.
 */
package junk6.dqrbs3.muuqvtusrjqjq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Emvwpqien0Activity extends Activity {
    public static void logEvent(long stamp, String text) {
    }

    public static float scaleValue(String text, String label, float ratio) {
        return 0.58499056f;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        scaleValue("rtslhcuet", "ubag", 0.69195735f);
		setContentView(R.layout.junk6_dqrbs3_muuqvtusrjqjq130_activity_emvwpqien0);
	}
}
