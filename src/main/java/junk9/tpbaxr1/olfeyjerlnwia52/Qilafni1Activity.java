/*
 * Displays one layout after calling weighAmount with literal arguments and ignoring the double.
 * Both helpers return constants unaffected by bias, count, flag, label or seed.
 */
package junk9.tpbaxr1.olfeyjerlnwia52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qilafni1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighAmount(0.6174961617158002, -485861117, false);
        setContentView(R.layout.junk9_tpbaxr1_olfeyjerlnwia52_activity_qilafni1);
    }

    public static double weighAmount(double bias, int count, boolean flag) {
        return 0.7662832451020216;
    }

    public static String formatTag(String label, long seed) {
        return "lfijd";
    }
}
