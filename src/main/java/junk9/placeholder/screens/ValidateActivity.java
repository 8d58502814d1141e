/*
 * onCreate calls validateInput with fixed inputs, ignores the outcome and sets its layout, and
 * logMessage has an empty body.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ValidateActivity extends Activity {
    public static double sumWeights() {
		return 0.14458956369811204d;
	}
    
    public static void logMessage(String message, float value, int first, int second) {
		
	}
    
    /**
     * Returns false for any flag, value and text, null or empty text included.
     */
    public static boolean validateInput(boolean flag, float value, String text) {
		return false;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		validateInput(true, 0.80343556f, "gumlrb");
		
        setContentView(R.layout.junk9_rfgvm7_uxcjflejbqv104_activity_tnupfxbd2);
    }
}
