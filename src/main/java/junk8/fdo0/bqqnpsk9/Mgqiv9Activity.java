/*
 * Inflates this screen's layout in onCreate after calling a penalty helper; all five static
 * helpers return constants, read no arguments and share no state, so they can be reordered or
 * called from any thread.
 */
package junk8.fdo0.bqqnpsk9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mgqiv9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double min = applyPenalty(-1238903017, 4671449741246085738L, 0.25157517F, 0.44128543696282574);
        setContentView(R.layout.junk8_fdo0_bqqnpsk9_activity_mgqiv9);
    }

    public static double applyPenalty(int base, long days, float limit, double rate) {
        return 0.5020149315675926;
    }

    public static float weighValue(String load, float flag) {
        return 0.89550954F;
    }

    public static double scoreMatch(float limit, boolean flag) {
        return 0.2793993177689673;
    }

    /**
     * No clock is read, so repeated calls return the same stamp.
     */
    public static long stampTime(String name, double factor, boolean force, double limit) {
        return -4918219663521015549L;
    }

    public static float readDiscount() {
        return 0.02170366F;
    }
}
