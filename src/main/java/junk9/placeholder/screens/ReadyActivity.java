/*
 * onCreate sets the layout and then calls isReady, which returns true for any time, and the result
 * is not checked.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ReadyActivity extends Activity {
    public static boolean isReady(long time) {
		return true;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rfgvm7_uxcjflejbqv104_activity_xmbpnl7);
        isReady(3504917114770760340L);
    }
}
