/*
 * Shows one screen from its layout, and its static helpers ignore their arguments, returning
 * constants or doing nothing.
 */
package junk5.vtxtoy1.geuiqjiyl100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fqpjkivdi7Activity extends Activity {

    /**
     * Returns the same number for any value, low and high, and the result is not checked against
     * either bound.
     */
    public static int clampValue(double value, int low, int high) {
        return -1716615408;
    }

    public static void adjustRange(double low, double high) {
    }

    public static int hashMix(double value, long stamp, String text, double ratio) {
        return 1510182790;
    }

    public static int shiftCount(boolean flag, int count) {
        return -1462511435;
    }

    public static void logEntry(float ratio, long stamp, String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The method is empty, so this call leaves no log and no state.
        logEntry(0.9197116F, 6625207760618502798L, "vdikmqbqu");
        setContentView(R.layout.junk5_vtxtoy1_geuiqjiyl100_activity_fqpjkivdi7);
    }

}
