/*
 * onCreate calls lookupLimit, discards the int and sets its layout, while buildLabel returns one
 * fixed string for any value and index.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LimitActivity extends Activity {
    public static String buildLabel(double value, int index) {
		return "rtbws";
	}
    
    public static int lookupLimit() {
		return 1896869122;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		lookupLimit();
		
        setContentView(R.layout.junk9_rfgvm7_uxcjflejbqv104_activity_offjwadvs8);
    }
}
