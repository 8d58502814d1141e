/*
 * Sets its content view from a layout resource in onCreate after super.onCreate, then calls
 * getLabel. The five static helpers are independent of the activity instance and of each other.
 * Each ignores its parameters, and all but logSample return one fixed literal.
 */
package junk5.set1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Screen10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jjd1_hikbaepmqwlr4_activity_vbrfpegor10);
        // getLabel returns a constant string and touches no state, so this call does not change
        // what the screen shows.
        getLabel();
    }

    public static void logSample(final float demoIndex, final float index2, final float index3) {
    }

    public static long resolveOffset(final long index, final String index2, final boolean index3) {

        return -5737832186960146472L;
    }

    public static boolean checkAccess(final String plannedDemandPerYear, final float index, final boolean absolute0K) {

        return false;
    }

    public static float estimateScore(final boolean haal, final double weight) {

        return 0.53239876f;
    }

    public static String getLabel() {

        return "iapmxfija";
    }
}
