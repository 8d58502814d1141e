/*
 * Computes a duration before inflating its layout and exposes several static helpers that return
 * fixed strings, ints, doubles or longs that do not depend on their parameters.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class DurationActivity extends Activity {

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The return value is not kept, and the layout that follows does not depend on it.
        computeDuration( 0.25615336669022926);

        setContentView(R.layout.junk3_ibt7_eqleklhbq96_activity_rvnwhvclp3);

    }

    /**
     * Same literal for every flag, factor and code.
     */
    public static String describeState(  boolean extent,  double factor,  int serviceCode ) {

        return "pln";
    }

    /**
     * All four inputs are ignored.
     */
    public static int computeSlot(  double limitSlot,  int correctedAnswer,  long entry,  long bundle ) {

        return 1002153847;
    }

    /**
     * Returns a fixed positive count.
     */
    public static int getMaxSlots() {

        return 1822103042;
    }

    /**
     * Any batchOffset, including a negative one, gives the same ratio.
     */
    public static double ratioAt(  int batchOffset ) {
        final double range = 0.01557684771005663;
        return range;
    }

    /**
     * The score does not feed into the result.
     */
    public static long computeDuration(  double score ) {
        final long minimumCost = 1877961824510075506L;

        return minimumCost;
    }
    
}
