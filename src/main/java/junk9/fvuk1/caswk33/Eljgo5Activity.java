/*
 * Displays one screen: onCreate inflates this activity's layout, then calls getLabelKey and
 * discards its string.
 */
package junk9.fvuk1.caswk33;

import android.app.Activity;
import android.os.Bundle;

public class Eljgo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.universalscan.R.layout.junk9_fvuk1_caswk33_activity_eljgo5); getLabelKey(0.4428578163365412d, false);
    }

    public static String getLabelKey(double ratio, boolean enabled) {
        return "orbiraxfix";
    }

    /**
     * Returns a fixed three-character string whatever length is requested.
     */
    public static String getShortCode(int length, double seed) {
        return "dsq";
    }

}
