/*
 * Displays one layout, but onCreate first calls computeAngle, which returns a fixed double
 * regardless of its flags or prefix, and nothing is kept.
 */
package junk9.topys1.dbyfs104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ikjutvxjd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAngle(true, "cbig", true);
        setContentView(R.layout.junk9_topys1_dbyfs104_activity_ikjutvxjd7);
    }

    public static double computeAngle(boolean flag, String prefix, boolean enabled) {
        return 0.10648558389734208;
    }
}
