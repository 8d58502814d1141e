/*
 * Performs an index lookup before setting its layout; the lookup and checksum helpers return fixed
 * longs unrelated to their inputs, while clearState and flushQueue have empty bodies.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ChecksumActivity extends Activity {

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The returned long is not kept, and the string argument is not inspected.
        lookupIndex(-495317138, "omw", -568644895);

        setContentView(R.layout.junk2_yg5_lxqbupciha75_activity_hvgvmhv6);

    }

    /**
     * Does nothing, since this class holds no state to clear.
     */
    public static void clearState() {

    }

    /**
     * No arithmetic over the four inputs takes place; the same negative constant comes back every
     * time.
     */
    public static long computeChecksum(  float weight,  double amount,  float mode,  long labelStyle ) {
        final long canonicalEntry = -2726913951021553899L;

        return canonicalEntry;
    }

    /**
     * Returns true whether the flag is true or false.
     */
    public static boolean isEnabled(  boolean genericArg1 ) {

        return true;
    }

    public static void flushQueue() {

    }

    /**
     * All three arguments are ignored.
     */
    public static long lookupIndex(  int rotationScope,  String allowance,  int stepSize ) {
        final long minimumCost = 1523594764498619673L;

        return minimumCost;
    }
    
}
