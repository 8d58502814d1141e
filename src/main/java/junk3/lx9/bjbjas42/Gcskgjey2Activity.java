/*
 * Sets up one screen: onCreate runs the base setup, calls computePapaScale with fixed arguments
 * and discards the float, then inflates the layout.
 */
package junk3.lx9.bjbjas42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gcskgjey2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePapaScale(0.95456064F, "yelis", true);
        setContentView(R.layout.junk3_lx9_bjbjas42_activity_gcskgjey2);
    }

    public static boolean checkPapaFlag(int papaGate) {
        return true;
    }

    /**
     * Gives the same float for any input, and none of the three parameters is read.
     */
    public static float computePapaScale(float papaIn, String papaOffset, boolean papaFlag) {
        return 0.71290296F;
    }

    public static void runPapaStep() {
    }

    /**
     * Returns a fixed negative count.
     */
    public static int computePapaCount(double papaIn, boolean papaFlag, String papaOffset) {
        return -2076787002;
    }

    public static long computePapaStamp(float papaTolerance, String papaOffset, int papaCount) {
        return -4060790969671543948L;
    }

}
