/*
 * Activity that, on creation, calls a static helper that returns a constant true, discards the
 * result, and then sets its layout.
 */
package junk9.emdosd6.tmsqklhnym5;

import android.app.Activity;

import com.scan.universalscan.R;

public class Aowgha5Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFlag(1911706113, 0.6716060460056755);
        setContentView(R.layout.junk9_emdosd6_tmsqklhnym5_activity_aowgha5);
    }
    /**
     * Returns true whatever the arguments are.
     */
    public static boolean computeFlag(int id, double factor) {
        return true;
    }
}
