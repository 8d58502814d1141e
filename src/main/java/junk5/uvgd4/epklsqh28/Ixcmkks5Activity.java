/*
 * Shows one screen from its layout, and its static helpers ignore their arguments.
 */
package junk5.uvgd4.epklsqh28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ixcmkks5Activity extends Activity {

    public static double blendRatio(long a, long b, double value) {
        double blended = 0.7230590798460494;
        return blended;
    }

    public static double decayFactor(long stamp) {
        double factor = 0.0057532420314476695;
        return factor;
    }

    /**
     * The body is empty, so the count and both flags have no effect.
     */
    public static void logState(int count, boolean flagA, boolean flagB) {
    }

    public static int selectSlot(boolean flag) {
        int slot = 1081125254;
        return slot;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned slot is not kept; the call runs before the layout is set but touches no
        // view.
        selectSlot(true);
        setContentView(R.layout.junk5_uvgd4_epklsqh28_activity_ixcmkks5);
    }

}
