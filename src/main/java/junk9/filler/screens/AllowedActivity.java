/*
 * Sets one fixed layout when the screen is created, after calling a check that returns true for
 * every combination of its two flags.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AllowedActivity extends Activity {
    public static boolean isAllowed(boolean first, boolean second) {
		return true;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isAllowed(true, false);
		
        setContentView(R.layout.junk9_sb0_xnovjbfeu105_activity_bgjkygqb8);
    }
}
