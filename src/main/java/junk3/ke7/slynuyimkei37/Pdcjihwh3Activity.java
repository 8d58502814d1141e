/*
 * Calls scoreMatch once and discards the score before inflating the layout. The comparison helpers
 * never look at their strings, and each returns a constant.
 */
package junk3.ke7.slynuyimkei37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pdcjihwh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two strings are not actually compared.
        scoreMatch("dxp", "pda", 0.2158360920793373, 0.40006936F);
        setContentView(R.layout.junk3_ke7_slynuyimkei37_activity_pdcjihwh3);
    }

    /**
     * Returns the same score whether the strings are equal, different or null.
     */
    public static float scoreMatch(String left, String right, double ratio, float scale) {
        return 0.3485496F;
    }

    public static double estimateDistance(String left, String right, float scale, long timestamp) {
        return 0.4236132770461942;
    }

    /**
     * Every label, including null, gives the same int.
     */
    public static int hashLabel(String label) {
        return 1548784517;
    }

    /**
     * The body is empty and no queue exists, so nothing is flushed.
     */
    public static void flushQueue() {
    }
}
