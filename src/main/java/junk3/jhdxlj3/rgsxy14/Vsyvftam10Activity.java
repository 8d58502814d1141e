/*
 * Calls computeLevel with fixed arguments and ignores the float result, then inflates its layout.
 * readOffset is not called here.
 */
package junk3.jhdxlj3.rgsxy14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vsyvftam10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any argument values give the same float, so this line has no visible effect.
        computeLevel("xskeo", 0.8852540851273081, -961455844, -8725324911827926075L);
        setContentView(R.layout.junk3_jhdxlj3_rgsxy14_activity_vsyvftam10);
    }

    /**
     * Reads nothing and returns one fixed negative int.
     */
    public static int readOffset() {
        return -1371322527;
    }

    public static float computeLevel(String label, double ratio, int count, long timestamp) {
        return 0.38606858F;
    }
}
