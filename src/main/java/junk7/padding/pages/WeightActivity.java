/*
 * Shows one screen: onCreate calls pickWeight, then inflates the layout. Each helper returns its
 * own fixed value and reads no argument; normalizeRate, for example, gives the same double for a
 * rate of 0.0 or 100.0.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickWeight(true, 558037105, 6233839419326705782L);
        setContentView(R.layout.junk7_gvueq1_ifomgqvdraqps45_activity_ygoon1);
    }

    public static double toFactor(boolean flag) {
        return 0.5025363132303909;
    }

    public static int countHits(String tag, float weight) {
        return 1110988356;
    }

    /**
     * flag, mode and seed do not change the float that is returned.
     */
    public static float pickWeight(boolean flag, int mode, long seed) {
        return 0.4127888f;
    }

    public static double normalizeRate(double rate) {
        return 0.055092915798771847;
    }
}
