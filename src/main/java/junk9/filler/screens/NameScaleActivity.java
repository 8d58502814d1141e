/*
 * The static helpers return constants or do nothing, and onCreate calls scaleByName, discards its
 * result, then sets the screen's layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class NameScaleActivity extends Activity {
    public static void notifyChange(boolean flag, double value) {
		
	}
    
    /**
     * The result is 0.9730729f for any scale and any name, a null name included, since neither
     * argument is read.
     */
    public static float scaleByName(float scale, String name) {
		return 0.9730729f;
	}
    
    public static String joinLabels(String first, String second, String third) {
		return "nskhlgdxr";
	}
    
    public static double computeDelay(int index) {
		return 0.09185871181614691d;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		scaleByName(0.78095335f, "gkcpq");
		
        setContentView(R.layout.junk9_sb0_xnovjbfeu105_activity_vkyck4);
    }
}
