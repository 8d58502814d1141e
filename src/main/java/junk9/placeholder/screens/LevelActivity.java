/*
 * The helpers return constants, and onCreate passes a level to describeLevel, ignores the string
 * and inflates its layout.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LevelActivity extends Activity {
    public static double currentRatio() {
		return 0.39116529370302566d;
	}
    
    /**
     * Min and max are never compared, so the check passes even when min exceeds max.
     */
    public static boolean checkRange(float min, float max, int index, String label) {
		return true;
	}
    
    public static String formatMessage(double value, boolean flag, float first, float second) {
		return "tmo";
	}
    
    public static String describeLevel(float level) {
		return "jpks";
	}
    
    /**
     * Returns false regardless of any state.
     */
    public static boolean isEnabled() {
		return false;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		describeLevel(0.5410397f);
		
        setContentView(R.layout.junk9_rfgvm7_uxcjflejbqv104_activity_qvwdrsq6);
    }
}
