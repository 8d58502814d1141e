/*
 * Shows one screen, but onCreate first calls composeHeader with literal arguments and discards the
 * string, which is the same fixed literal for any input.
 */
package junk9.topys1.dbyfs104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rwdbyxiwo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeHeader("ubxvamxjp", 0.07873893F, "qcuasjl", 0.427623886420174);
        setContentView(R.layout.junk9_topys1_dbyfs104_activity_rwdbyxiwo1);
    }

    public static String composeHeader(String label, float scale, String subtitle, double ratio) {
        return "tfgxrsqv";
    }
}
