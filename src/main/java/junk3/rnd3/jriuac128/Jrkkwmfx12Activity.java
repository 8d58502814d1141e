/*
 * Inflates its layout, then calls margin; the other static helpers return a constant or do
 * nothing.
 */
package junk3.rnd3.jriuac128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jrkkwmfx12Activity extends Activity {

    public static double balance(boolean flag, long stamp, float factor, long other) { return 0.1180296029623108; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rnd3_jriuac128_activity_jrkkwmfx12);
        // margin() always gives 0.45774126f and changes no state.
        margin();
    }

    public static float margin() { return 0.45774126f; }
    /**
     * Empty body, so any stamp, factor and other return immediately.
     */
    public static void clearBuffer(long stamp, float factor, long other) {  }
}
