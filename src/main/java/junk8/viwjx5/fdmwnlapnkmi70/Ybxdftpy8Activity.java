/*
 * Calls pickDelay and drops its long before inflating the layout. Both static helpers return
 * literals.
 */
package junk8.viwjx5.fdmwnlapnkmi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ybxdftpy8Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickDelay(true, true, 0.40011368542249126, -4123331998986800614L);
        setContentView(R.layout.junk8_viwjx5_fdmwnlapnkmi70_activity_ybxdftpy8);
    }

    public static double baseWeight() { 
        return 0.7471598794845701;
    }

    /**
     * The delay argument is neither returned nor adjusted: passing -4123331998986800614L yields
     * -5671262645934952198L, and any other flags or value give the same result.
     */
    public static long pickDelay(boolean firstFlag, boolean secondFlag, double value, long delay) { 
        return -5671262645934952198L;
    }

}
