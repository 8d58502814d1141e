/*
 * Shows one screen from its own layout after calling formatLabel, and the string it returns is
 * ignored. formatLabel gives the same string for any float, and clearBadge does nothing with its
 * id.
 */
package junk4.rd7.obxrqcgyvvug109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lbuxuonkc3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.058509827F);
        setContentView(R.layout.junk4_rd7_obxrqcgyvvug109_activity_lbuxuonkc3);
    }

    public static String formatLabel(float userValue) {
        return "cuv";
    }

    public static void clearBadge(int id) {
    }
}
