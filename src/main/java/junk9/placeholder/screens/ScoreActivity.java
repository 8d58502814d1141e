/*
 * onCreate calls computeScore with fixed inputs and drops the result before setting the layout,
 * and both helpers return constants.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScoreActivity extends Activity {
    public static int computeCode(long first, long second) {
		return -365569289;
	}
    
    /**
     * Base and factor are not combined, so any base, seed, flag and factor give the same score.
     */
    public static double computeScore(double base, long seed, boolean flag, double factor) {
		return 0.8519254367057606d;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeScore(0.6999080669555869d, 1703671343128762653L, false, 0.16399509716190308d);
		
        setContentView(R.layout.junk9_rfgvm7_uxcjflejbqv104_activity_fpfydidty5);
    }
}
