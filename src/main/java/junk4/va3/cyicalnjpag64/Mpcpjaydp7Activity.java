/*
 * Shows one screen: onCreate restores base state, calls isAllowed and drops its answer, then
 * inflates the layout.
 */
package junk4.va3.cyicalnjpag64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mpcpjaydp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed((float) 0.39182162, 0.9929094299015627, true, 0.1883972465153949);
        setContentView(R.layout.junk4_va3_cyicalnjpag64_activity_mpcpjaydp7);
    }

    /**
     * Always returns false, whatever the inputs.
     */
    public static boolean isAllowed(float limit, double priority, boolean flag, double stamp) {
        return false;
    }
}
