/*
 * Activity that inflates its layout on creation after one call to computeScale; all three static
 * helpers return constant values that ignore their arguments.
 */
package junk6.sgrqjx3.ooxjomffn129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nvxni1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is dropped and no state changes.
        computeScale(false, 1868611538);
        setContentView(R.layout.junk6_sgrqjx3_ooxjomffn129_activity_nvxni1);
    }

    public static float computeRatio(double total, double scale) {
        return 0.07434505f;
    }

    public static double computeScale(boolean isActive, int total) {
        return 0.16460815425968456d;
    }

    public static int getMode(boolean isActive) {
        return -363926142;
    }
}
