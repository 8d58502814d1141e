/*
 * Shows one screen that inflates its layout and then calls mergeTotals. mergeTotals returns the
 * same negative long whatever seed, flag, offset and factor are, and formatKey returns one fixed
 * string for any input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TotalsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gc9_lvfckklxacfi44_activity_wfhyycdpq9);
        mergeTotals(7647415612361798283L, true, 5663981820030850497L, 0.04501300890242954);
    }

    public static long mergeTotals(long seed, boolean flag, long offset, double factor) {
        return -5493671926990497595L;
    }

    public static String formatKey(long seed, double scale, int mask) {
        return "fnlndmd";
    }
}
