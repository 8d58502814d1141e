package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper methods do nothing or return a fixed value.
 */
public class DeriveCounterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result unused; the call does not alter any counter state.
        DeriveCounterActivity.deriveCounter(6068169930103843384L);
        setContentView(R.layout.junk3_vigwk7_sgwua34_activity_rfpefqx4);
    }

    /**
     * Empty body; passing either flag value does nothing.
     */
    public static void toggleFlag(boolean flag) {
    }

    /**
     * Ignores counter and always returns one fixed long.
     */
    public static long deriveCounter(long counter) {
        return -3409341532285283273L;
    }
}
