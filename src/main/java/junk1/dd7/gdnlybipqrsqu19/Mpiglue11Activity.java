/*
 * Computes a margin once, drops it and shows its own layout. The mode, priority, orientation and
 * margin helpers return fixed values, so two calls with different arguments always give the same
 * results.
 */
package junk1.dd7.gdnlybipqrsqu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mpiglue11Activity extends Activity {

    /**
     * Returns the same mode for true and false.
     */
    public static String getMode(boolean date) {
        return "fndx";
    }

    /**
     * The priority does not change with the flag.
     */
    public static int getPriority(boolean clicks) {
        return 2113949120;
    }

    /**
     * Reports landscape for any difficulty or height, since the result is always true.
     */
    public static boolean isLandscape(float difficulty, float imageHeight) {
        return true;
    }

    /**
     * None of the four arguments is read, so the margin is fixed.
     */
    public static double computeMargin(double imageHeight, long clicks, float landscape, int reps) {
        return 0.2183241668943101;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(0.2542445289058711, 3333537295459990955L, 0.82791454F, 1582434971);
        setContentView(R.layout.junk1_dd7_gdnlybipqrsqu19_activity_mpiglue11);


    }

}
