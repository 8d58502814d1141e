package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper method only returns a fixed value.
 */
public class PickIndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vigwk7_sgwua34_activity_rtewdq3);
        // Called after the layout is set, but it returns a constant and touches no views.
        PickIndexActivity.pickIndex(0.8095723703633814d, -5621219517348040451L);
    }

    /**
     * The value and seed are never read, so every call gives the same int.
     */
    public static int pickIndex(double value, long seed) {
        return 1375733603;
    }
}
