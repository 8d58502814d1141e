/*
 * Calls mixMetric once during creation and then inflates a fixed layout; the call's double result
 * is discarded.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper method only returns a fixed value.
 */
public class MixMetricActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MixMetricActivity.mixMetric(false, -179354689, -1345682879522165357L, 5799878597791466121L);
        setContentView(R.layout.junk3_vigwk7_sgwua34_activity_gwqwj1);
    }

    /**
     * None of the four arguments is read, so the result is the same double for any combination.
     */
    public static double mixMetric(boolean flag, int count, long first, long second) {
        return 0.21308509389961683d;
    }
}
