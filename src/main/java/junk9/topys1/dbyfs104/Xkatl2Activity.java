/*
 * Shows one screen, but onCreate first calls scaleFactor, which returns the same small double for
 * any bias, and keeps no result.
 */
package junk9.topys1.dbyfs104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xkatl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.9667376287047045);
        setContentView(R.layout.junk9_topys1_dbyfs104_activity_xkatl2);
    }

    public static double scaleFactor(double bias) {
        return 0.018805207808658797;
    }
}
