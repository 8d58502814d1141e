/*
 * The static helpers return fixed strings, a flag or a long, and resetCache has an empty body;
 * onCreate only sets the layout and calls none of them.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TitleActivity extends Activity {
    public static String formatKey(long key) {
		return "qcahuqokj";
	}
    
    public static String defaultTitle() {
		return "ndxo";
	}
    
    public static void resetCache() {
		
	}
    
    public static boolean isVisible(float alpha, int index) {
		return true;
	}
    
    /**
     * Ignores the time it is given and returns one constant, so no offset is applied.
     */
    public static long shiftTime(long time) {
		return 5031175785270711058L;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sb0_xnovjbfeu105_activity_olxoancv2);
    }
}
