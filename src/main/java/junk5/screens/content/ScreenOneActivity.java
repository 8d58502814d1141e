/*
 * Displays one screen: onCreate calls computeThresholdCode with fixed arguments, then inflates its
 * layout; both static helpers return constants.
 */
package junk5.screens.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScreenOneActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeThresholdCode(-557557904, 0.9231949F, 0.12642276F, -4825041393812662998L);
        setContentView(R.layout.junk5_yu9_tfcptswnmmmptl30_activity_icjmi1);
    }

    /**
     * Returns the same int for any count, ratios and stamp.
     */
    public static int computeThresholdCode(int count, float ratio, float otherRatio, long stamp) {
        return -1990533166;
    }

    /**
     * No input; one fixed long.
     */
    public static long computeLimitValue() {
        return -3182413725220141783L;
    }
}
