/*
 * Sets up one screen: onCreate runs the base setup, calls buildFoxtrotLabel with fixed values and
 * drops its result, then inflates the layout.
 */
package junk3.ljd6.lserevfbb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Luuyegq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildFoxtrotLabel(1004782042491765260L, -140033034);
        setContentView(R.layout.junk3_ljd6_lserevfbb10_activity_luuyegq4);
    }

    /**
     * Returns the same string whatever long and int are passed in.
     */
    public static String buildFoxtrotLabel(long foxtrotIn, int foxtrotCount) {
        return "gtoagsds";
    }

    public static double computeFoxtrotRatio() {
        return 0.7527476839755858;
    }

    public static float computeFoxtrotScale() {
        return 0.822028F;
    }

}
