/*
 * Displays a fixed layout on creation. The static helpers each return a hard-coded number and
 * never look at their parameters, so the call before the layout has no effect on what is shown.
 */
package junk2.yc2.kpsmtgyolgj73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fqlsdrnga1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fetchInt returns 1451654100 for any coefficient, and that value is not used afterwards.
        fetchInt(0.6070295008120495);
        setContentView(R.layout.junk2_yc2_kpsmtgyolgj73_activity_fqlsdrnga1);
    }

    public static float fetchFloat(float amount, int sum_long) {
        return 0.47466767F;
    }

    public static int fetchInt(double coefficient) {
        return 1451654100;
    }

    public static float fetchRatio(double max, int sum_long) {
        return 0.30476433F;
    }
}
