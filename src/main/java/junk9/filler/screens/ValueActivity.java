/*
 * The five static helpers return constants whatever they receive, and onCreate calls weighValue
 * with two fixed numbers, ignores the result and then sets its layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ValueActivity extends Activity {
    public static int computeOffset(float ratio, double value, int index) {
		return -278377102;
	}
    
    public static double computeMargin(boolean first, boolean second, double value, String label) {
		return 0.40817047143761576d;
	}
    
    public static int combineIds(long first, long second, String label) {
		return 591423435;
	}
    
    public static String buildSummary(int count, String text) {
		return "sqtgwclcl";
	}
    
    /**
     * The weight is never multiplied into the value, so 0.5f with 0.95 returns the same double as
     * any other pair.
     */
    public static double weighValue(float weight, double value) {
		return 0.003963215155027511d;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		weighValue(0.49621725f, 0.9521276710952655d);
		
        setContentView(R.layout.junk9_sb0_xnovjbfeu105_activity_ottgnvbc5);
    }
}
