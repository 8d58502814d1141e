/*
 * Displays one screen: onCreate calls getDefaultRatio and drops the double, then inflates this
 * activity's layout.
 */
package junk9.fvuk1.caswk33;

import android.app.Activity;
import android.os.Bundle;

public class Mxdhkvqm9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); getDefaultRatio();
        setContentView(com.scan.universalscan.R.layout.junk9_fvuk1_caswk33_activity_mxdhkvqm9);
    }

    public static double getDefaultRatio() {
        return 0.24250792636214957d;
    }

    /**
     * Empty body; timestamp and flag have no effect.
     */
    public static void applyFlag(long timestamp, boolean enabled) {

    }

}
