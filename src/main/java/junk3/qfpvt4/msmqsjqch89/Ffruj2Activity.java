/*
 * Sets the layout first, then calls applyOffset, which yields one fixed int regardless of its four
 * arguments.
 */
package junk3.qfpvt4.msmqsjqch89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ffruj2Activity extends Activity {

    // Returns a fixed value, ignoring input
    public static int applyOffset(long offset, boolean flag, String label, float scale) {
        return 863960191;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qfpvt4_msmqsjqch89_activity_ffruj2);
        // Runs after setContentView, so the screen is already inflated before this call.
        applyOffset(-3510976967275606846L, true, "ujatycb", 0.29176766F);
    }
}
