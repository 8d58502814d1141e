/*
 * onCreate calls computeYield with fixed values and drops the result before setting its layout,
 * and each helper returns a constant.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class YieldActivity extends Activity {
    /**
     * A count of zero or a negative seed changes nothing, since no argument is used in the
     * returned double.
     */
    public static double computeYield(long seed, boolean flag, double value, int count) {
		return 0.7802746239218616d;
	}
    
    public static float scaleFactor(boolean flag) {
		return 0.12937796f;
	}
    
    public static double baseRate() {
		return 0.17852943017983414d;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeYield(4276781649612258182L, false, 0.7045631025294657d, 1012029792);
		
        setContentView(R.layout.junk9_sb0_xnovjbfeu105_activity_naprgpwbc7);
    }
}
