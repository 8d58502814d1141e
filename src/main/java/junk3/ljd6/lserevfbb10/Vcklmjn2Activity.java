/*
 * Sets up one screen: onCreate runs the base setup, calls buildKiloLabel and discards the fixed
 * string it returns, then inflates the layout.
 */
package junk3.ljd6.lserevfbb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vcklmjn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKiloLabel();
        setContentView(R.layout.junk3_ljd6_lserevfbb10_activity_vcklmjn2);
    }

    /**
     * The three arguments are not read, so each call gives the same long.
     */
    public static long computeKiloStamp(boolean kiloIn, double kiloGate, float kiloScale) {
        return -2313154090719368272L;
    }

    public static String buildKiloLabel() {
        return "houdcuyihs";
    }

    public static long readKiloStamp() {
        return -7643180336987910255L;
    }

}
