/*
 * Sets up one screen: onCreate runs the base setup, calls computeVictorStamp with a fixed string
 * and false and discards the long, then inflates the layout.
 */
package junk3.lx9.bjbjas42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uqbdtdsxi8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeVictorStamp("yufc", false);
        setContentView(R.layout.junk3_lx9_bjbjas42_activity_uqbdtdsxi8);
    }

    public static boolean checkVictorFlag() {
        return true;
    }

    public static int readVictorCount(double victorGate, double victorScale) {
        return 1336565861;
    }

    /**
     * The tag and flag have no effect on the returned value, which is the same long on every call.
     */
    public static long computeVictorStamp(String victorTag, boolean victorGo) {
        return 7780437744702693519L;
    }

    public static String buildVictorLabel(int victorToggle, float victorOffset, int victorGate) {
        return "qjvhxb";
    }

}
