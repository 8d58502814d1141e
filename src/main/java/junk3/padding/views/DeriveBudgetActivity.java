package junk3.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper method only returns a fixed value.
 */
public class DeriveBudgetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result discarded; the call does not affect the layout.
        DeriveBudgetActivity.deriveBudget(-8346220527612103239L, true);
        setContentView(R.layout.junk3_vkw6_iwnkqeahc135_activity_ycwvjl4);
    }

    /**
     * Returns a fixed long; budget and flag are not read.
     */
    public static long deriveBudget(long budget, boolean flag) {
        return -509269525392074781L;
    }
}
