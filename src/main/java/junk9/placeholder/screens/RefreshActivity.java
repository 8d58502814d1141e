/*
 * onCreate sets the layout and then calls refreshState, whose body is empty, while computeLevel
 * returns one double for any value, limit and seed.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RefreshActivity extends Activity {
    public static double computeLevel(double value, double limit, long seed) {
		return 0.300493794357106d;
	}
    
    public static void refreshState() {
		
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rfgvm7_uxcjflejbqv104_activity_nmxyskn10);
        refreshState();
    }
}
