/*
 * The helpers return fixed numbers or, for applyOffset, do nothing, and onCreate calls countItems,
 * ignores its int and inflates its layout.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CountActivity extends Activity {
    public static double deriveFactor(int index) {
		return 0.8450968134248908d;
	}
    
    /**
     * Has an empty body, so no offset or scale is stored.
     */
    public static void applyOffset(int index, double offset, float scale) {
		
	}
    
    public static long readTimestamp() {
		return -3145370026253322575L;
	}
    
    /**
     * Every call returns the same long, so successive ids are not distinct.
     */
    public static long nextId() {
		return 8480448423218979240L;
	}
    
    public static int countItems(boolean flag, long seed, boolean strict) {
		return 71288536;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		countItems(true, -3011799994657095389L, true);
		
        setContentView(R.layout.junk9_rfgvm7_uxcjflejbqv104_activity_nprprfuru4);
    }
}
