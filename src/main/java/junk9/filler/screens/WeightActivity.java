/*
 * onCreate calls computeWeight with fixed arguments, discards the returned float and inflates the
 * layout, while baseMultiplier is a separate constant getter.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class WeightActivity extends Activity {
    public static double baseMultiplier() {
		return 0.30617239593330536d;
	}
    
    /**
     * Seed, value, label and flag are all ignored, so the weight never varies.
     */
    public static float computeWeight(long seed, double value, String label, boolean flag) {
		return 0.8839055f;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeWeight(3794800948014003003L, 0.22869135095403625d, "mplr", true);
		
        setContentView(R.layout.junk9_sb0_xnovjbfeu105_activity_yyiwnadaq1);
    }
}
