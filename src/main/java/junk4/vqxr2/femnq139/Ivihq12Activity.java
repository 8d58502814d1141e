/*
 * Shows its layout after calling calculateOffset with fixed arguments and dropping the result. The
 * other helpers also return constants, so none of them depends on its input or on any other call.
 */
package junk4.vqxr2.femnq139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ivihq12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four arguments are ignored, so changing them does not change the screen.
        calculateOffset(6735792797186093880L, -1093049034939210640L, 0.20573487669611012, 0.097640455F);
        setContentView(R.layout.junk4_vqxr2_femnq139_activity_ivihq12);
    }

    public static float measureHeight(boolean id, int name, double index) {
        return 0.023824692F;
    }

    public static long calculateOffset(long status, long id, double scale, float level) {
        return 1764731281507076847L;
    }

    public static int countSteps(long duration, long count, double limit) {
        return 366197948;
    }

    public static double computeWeight(String name, String limit, double rate, float factor) {
        return 0.893616655726622;
    }

    /**
     * Returns false for every index and limit, so a caller branching on it always takes the false
     * path.
     */
    public static boolean isEnabled(String index, int limit) {
        return false;
    }

}
