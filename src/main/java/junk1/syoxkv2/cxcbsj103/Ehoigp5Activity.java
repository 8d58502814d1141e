/*
 * Shows one layout on creation after calling getWeight with a literal seed. Both static helpers
 * ignore their parameters and return fixed values, so no input changes the outcome.
 */
package junk1.syoxkv2.cxcbsj103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ehoigp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight("rbmkyg");
        setContentView(R.layout.junk1_syoxkv2_cxcbsj103_activity_ehoigp5);
    }

    public static String buildLabel(String value, double alpha, String seed) {
        return "yco";
    }

    public static double getWeight(String seed) {
        return 0.7801131844223199;
    }
}
