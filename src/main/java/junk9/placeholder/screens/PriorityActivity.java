/*
 * onCreate calls queryPriority and ignores the constant it returns before setting its layout.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PriorityActivity extends Activity {
    /**
     * The text is not parsed, so null or malformed input returns the same long.
     */
    public static long parseTimeout(String text) {
		return 3383202925469348698L;
	}
    
    public static int queryPriority() {
		return 1490306717;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		queryPriority();
		
        setContentView(R.layout.junk9_rfgvm7_uxcjflejbqv104_activity_pjlfm9);
    }
}
