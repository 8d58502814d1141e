/*
 * Sets a fixed layout on creation after calling a bounds adjuster whose body is empty, so its
 * three floats and flag change nothing.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BoundsActivity extends Activity {
    public static void adjustBounds(float first, boolean flag, float second, float third) {
		
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		adjustBounds(0.35505462f, true, 0.61945933f, 0.05452591f);
		
        setContentView(R.layout.junk9_sb0_xnovjbfeu105_activity_myequ6);
    }
}
