/*
 * Shows one screen after calling wrapText on a literal label, and the returned string, which is
 * the same for any label, is dropped. sampleWeight likewise returns a constant.
 */
package junk9.tpbaxr1.olfeyjerlnwia52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bwupsogl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapText("odo");
        setContentView(R.layout.junk9_tpbaxr1_olfeyjerlnwia52_activity_bwupsogl2);
    }

    public static String wrapText(String label) {
        return "jrbpicxyav";
    }

    public static float sampleWeight(long seed, boolean enabled, float level) {
        return 0.5419548F;
    }
}
