/*
 * Calls computeWeight before setting its layout. computeWeight returns a fixed double and
 * roundSteps a fixed int, and neither reads its arguments, so roundSteps(0.4) and roundSteps(2.6),
 * for example, are equal.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Panel3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-359214937636428856L, 1500374977);
        setContentView(R.layout.junk5_jvobxw2_ijkfreujyr7_activity_bgpijhl3);
    }

    public static double computeWeight(final long index, final int tirePressure) {

        return 0.07564645521014635;
    }

    public static int roundSteps(final double index) {

        return 1252167656;
    }
}
