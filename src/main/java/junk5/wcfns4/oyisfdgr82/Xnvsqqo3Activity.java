/*
 * Calls batchRatio with fixed arguments and then displays its layout; the two helpers share no
 * state.
 */
package junk5.wcfns4.oyisfdgr82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xnvsqqo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        batchRatio(1574184214, "degdmurmk", -7134840357053523875L, 0.8896802F);
        setContentView(R.layout.junk5_wcfns4_oyisfdgr82_activity_xnvsqqo3);
    }

    /**
     * Returns 0.25539917F; format is never read, so null is accepted.
     */
    public static float batchRatio(int width, String format, long startTime, float trigger) {
        return 0.25539917F;
    }

    /**
     * Returns true for every ratio.
     */
    public static boolean isBatchFull(double ratio) {
        return true;
    }

}
