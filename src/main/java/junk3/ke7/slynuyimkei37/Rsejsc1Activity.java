/*
 * Calls advanceClock before inflating its layout. advanceClock and applyDelta have empty bodies,
 * and baseScore returns a constant.
 */
package junk3.ke7.slynuyimkei37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rsejsc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // advanceClock does nothing, so this call has no effect on state or timing.
        advanceClock(-3115007296621151111L);
        setContentView(R.layout.junk3_ke7_slynuyimkei37_activity_rsejsc1);
    }

    public static double baseScore() {
        return 0.38747447420490555;
    }

    /**
     * Neither argument is applied, and nothing changes.
     */
    public static void applyDelta(long timestamp, double ratio) {
    }

    public static void advanceClock(long timestamp) {
    }
}
