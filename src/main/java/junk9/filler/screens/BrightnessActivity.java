/*
 * Its static helpers return fixed constants, and onCreate only inflates the screen's layout and
 * calls neither of them.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BrightnessActivity extends Activity {
    public static float readBrightness() {
		return 0.3731302f;
	}
    
    /**
     * Returns one fixed long for any input, so min and max do not bound the result.
     */
    public static long pickDuration(boolean first, long min, boolean second, long max) {
		return 4001342599723899373L;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sb0_xnovjbfeu105_activity_uxmak3);
    }
}
