/*
 * Sets up one screen: onCreate runs the base setup, inflates the layout, then calls
 * computeTangoRatio and discards the ratio.
 */
package junk3.lx9.bjbjas42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lrlhakjve5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lx9_bjbjas42_activity_lrlhakjve5);
        computeTangoRatio();
    }

    public static boolean checkTangoFlag() {
        return true;
    }

    public static void runTangoStep() {
    }

    public static double computeTangoRatio() {
        return 0.5084003467361403;
    }

    /**
     * Returns false for any long passed in.
     */
    public static boolean checkTangoPair(long tangoFlag) {
        return false;
    }

    /**
     * Ignores both arguments and returns a fixed ratio.
     */
    public static double readTangoRatio(int tangoGate, double tangoIn) {
        return 0.012817780464005946;
    }

}
