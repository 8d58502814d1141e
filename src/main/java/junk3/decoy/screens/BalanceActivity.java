/*
 * Computes a total before inflating its layout; the three static computations each return a
 * constant and read none of their arguments, so no balance or total comes from input.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BalanceActivity extends Activity {

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The returned long is discarded.
        computeTotal( "xmxestm", 699077452, 408944908208895555L, true);

        setContentView(R.layout.junk3_ibt7_eqleklhbq96_activity_sojcxurtm1);

    }

    /**
     * Returns a fixed negative long regardless of summary, interval or index.
     */
    public static long computeBalance(  float summary,  long interval,  long mappedIndex ) {
        final long options = -5953237584392319387L;

        return options;
    }

    /**
     * None of the four inputs affects the result, and a null title is accepted because it is not
     * read.
     */
    public static long computeTotal(  String title,  int scaleValue,  long interval,  boolean commission_percentage ) {
        final long factor = 1039693740699815134L;

        return factor;
    }

    /**
     * Constant float; key, ratio and offset are ignored.
     */
    public static float measureWeight(  String key,  double timeDivision,  float timezoneDifference ) {
        final float pieceCost = 0.9579792F;

        return pieceCost;
    }
    
}
