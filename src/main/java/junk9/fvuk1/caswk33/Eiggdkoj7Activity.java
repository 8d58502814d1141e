/*
 * Displays one screen: onCreate calls getPrimaryText, discarding the string, then inflates this
 * activity's layout.
 */
package junk9.fvuk1.caswk33;

import android.app.Activity;
import android.os.Bundle;

public class Eiggdkoj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); getPrimaryText(0.8437140756967699d, -197662037, "mcprsmgbn");
        setContentView(com.scan.universalscan.R.layout.junk9_fvuk1_caswk33_activity_eiggdkoj7);
    }

    public static String getPrimaryText(double limit, int flags, String id) {
        return "spp";
    }

    /**
     * Returns one fixed string for any key and suffix; neither is read.
     */
    public static String getSecondaryText(String key, String suffix) {
        return "hktbbdlesg";
    }

}
