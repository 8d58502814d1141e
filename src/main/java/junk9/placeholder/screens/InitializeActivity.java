/*
 * onCreate sets the layout first and then calls initialize, whose body is empty, so nothing runs
 * after the view is shown.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class InitializeActivity extends Activity {
    public static float measureWeight(boolean flag, String name, boolean strict) {
		return 0.351026f;
	}
    
    /**
     * The time and event are not stored or written anywhere, so the call has no effect.
     */
    public static void recordEvent(long time, String event) {
		
	}
    
    public static void initialize() {
		
	}
    
    public static int computeCount(float ratio, double value) {
		return -148501241;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rfgvm7_uxcjflejbqv104_activity_lnbhiot3);
        initialize();
    }
}
