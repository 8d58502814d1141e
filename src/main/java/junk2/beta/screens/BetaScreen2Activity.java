/*
 * A screen that hands two ints to a helper with an empty body and then inflates its layout. A
 * second empty helper and a constant double helper sit alongside it.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BetaScreen2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyIntInt(876894445, -2033556802);

        setContentView(R.layout.junk2_dkvyrh0_thmpxymaaxshcl27_activity_fccuwcwdh2);
    }

    public static void applyIntLongString(int count, long number, String text, boolean flag) {
        // no-op
    }

    public static double constantDouble() {
        return 0.9051197418198473;
    }

    /**
     * Neither int is read, so the call has no effect.
     */
    public static void applyIntInt(int count, int otherCount) {
        // no-op
    }
}
