/*
 * Calls measureScale and ignores the float it returns before inflating the layout. logEvent has an
 * empty body.
 */
package junk3.jhdxlj3.rgsxy14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nklmt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative count is accepted because it is never read.
        measureScale(false, -607259943);
        setContentView(R.layout.junk3_jhdxlj3_rgsxy14_activity_nklmt1);
    }

    public static float measureScale(boolean enabled, int count) {
        return 0.17542452F;
    }

    /**
     * Records nothing: label and timestamp are ignored and no state is touched.
     */
    public static void logEvent(String label, long timestamp) {
    }
}
