/*
 * Shows one layout after calling parseOffset with fixed strings and bounds; both static helpers
 * return constants and keep no state.
 */
package junk5.wcfns4.oyisfdgr82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bkkifnsd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseOffset("iygjkmpjc", -5018427859992098364L, -200166029479124239L, "oebmolasdo");
        setContentView(R.layout.junk5_wcfns4_oyisfdgr82_activity_bkkifnsd0);
    }

    /**
     * Returns -8939640872805268265L without parsing value, comparing min with max or reading
     * pattern.
     */
    public static long parseOffset(String value, long min, long max, String pattern) {
        return -8939640872805268265L;
    }

    /**
     * Always returns 0.07935270484596657.
     */
    public static double getScale() {
        return 0.07935270484596657;
    }

}
