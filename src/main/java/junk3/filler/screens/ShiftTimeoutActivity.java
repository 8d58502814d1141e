package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper method only returns a fixed value.
 */
public class ShiftTimeoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result discarded; the call has no effect before the layout is set.
        ShiftTimeoutActivity.shiftTimeout(426653151855245209L, true, 0.725471f);
        setContentView(R.layout.junk3_vigwk7_sgwua34_activity_amjsxyxf2);
    }

    /**
     * Returns a fixed long; timeout, flag and factor are ignored, so no shifting or overflow
     * occurs.
     */
    public static long shiftTimeout(long timeout, boolean flag, float factor) {
        return 6081669255445157055L;
    }
}
