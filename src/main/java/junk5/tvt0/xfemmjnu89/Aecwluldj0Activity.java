/*
 * Shows one screen built from its layout resource, and each static helper returns a fixed value
 * whatever its arguments.
 */
package junk5.tvt0.xfemmjnu89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aecwluldj0Activity extends Activity {

    public static void applyDelay(int count, int index, long delay) {
    }

    public static double scaleValue(double value, boolean flagA, boolean flagB) {
        return 0.8289986714152044;
    }

    public static double computeScore(String text, float scale, long stamp, boolean enabled) {
        double computed = 0.3165447613748872;
        return computed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_tvt0_xfemmjnu89_activity_aecwluldj0);
        // Runs after setContentView, so the layout is already in place; the returned score is not
        // kept, and the call changes no state.
        computeScore("putuswkrul", 0.7878521F, -4779895374445918507L, false);
    }

}
