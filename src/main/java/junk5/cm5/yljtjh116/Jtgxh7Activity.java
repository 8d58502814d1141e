/*
 * Displays a fixed layout. computeSlot returns one int and computeFraction one double. Neither
 * depends on its inputs, so the call in onCreate has no effect on the screen.
 */
package junk5.cm5.yljtjh116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jtgxh7Activity extends Activity {

    public static int computeSlot(boolean flag, long id, float scale) {
        return 779062626;
    }

    public static double computeFraction(int count) {
        return 0.03149570530152346;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(true, 327926946991106876L, 0.4419065F);
        setContentView(R.layout.junk5_cm5_yljtjh116_activity_jtgxh7);
    }

    
}
