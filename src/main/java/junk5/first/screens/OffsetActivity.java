/*
 * Shows one fixed layout, then calls offsetFor after the content view is set; each helper returns
 * the same constant for any arguments.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class OffsetActivity extends Activity {
    public static long offsetFor(String name, float weight, long seed, float scale) {
        return 2375996768404830075L;
    }

    public static int countFor(double amount, int count, boolean flag, String label) {
        return 1783365060;
    }

    public static float weightFor(boolean flag, long seed, float weight) {
        return 0.85985893F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_qlv9_bfxdonap86_activity_etebqr5);
        // Placing this after setContentView changes nothing, because the returned offset is
        // discarded.
        offsetFor("rgx", 0.005511999F, 5828831711217387085L, 0.11338395F);
    }
}
