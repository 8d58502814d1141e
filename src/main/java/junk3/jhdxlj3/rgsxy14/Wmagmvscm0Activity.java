/*
 * Inflates its layout, then calls currentStamp and discards the result.
 */
package junk3.jhdxlj3.rgsxy14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wmagmvscm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jhdxlj3_rgsxy14_activity_wmagmvscm0);
        // This runs after setContentView, but the order does not matter because currentStamp reads
        // no clock and touches no state.
        currentStamp();
    }

    /**
     * Returns the same long on every call.
     */
    public static long currentStamp() {
        return 3737552264891503410L;
    }
}
