/*
 * onCreate calls averageLoad, which returns a constant rather than averaging anything, drops that
 * value and then inflates the screen's layout.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LoadActivity extends Activity {
    public static float averageLoad() {
		return 0.87320864f;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		averageLoad();
		
        setContentView(R.layout.junk9_rfgvm7_uxcjflejbqv104_activity_oumkcxgn1);
    }
}
