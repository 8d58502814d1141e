/*
 * Activity that calls calculateSpacing with literal arguments before setting its layout. That
 * helper returns the same float for any index, step or flag, and the result is discarded.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SpacingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateSpacing(-7439485401395553704L, 0.681478F, true);
        setContentView(R.layout.junk8_xbf6_mahtvew23_activity_kxemm1);
    }

    public static float calculateSpacing(long index, float step, boolean flag) {
        return 0.77808756F;
    }
}
