/*
 * Calls nextTick and discards the long before inflating its layout. measureCount is not used here,
 * and both helpers return constants.
 */
package junk3.ke7.slynuyimkei37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aatnkkue4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // nextTick keeps no counter, so repeated calls return the same value.
        nextTick();
        setContentView(R.layout.junk3_ke7_slynuyimkei37_activity_aatnkkue4);
    }

    /**
     * Any count, including a negative one, yields the same int.
     */
    public static int measureCount(double ratio, long timestamp, boolean enabled, int count) {
        return 325739701;
    }

    public static long nextTick() {
        return -9203097271028639710L;
    }
}
