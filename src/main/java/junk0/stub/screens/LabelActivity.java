/*
 * Inflates a layout in onCreate, then calls buildLabel and drops its result. buildLabel and
 * computeChecksum return constants, so the checksum is identical for every payload, including an
 * empty or null one.
 */
package junk0.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mjm6_pqrqfnjqqu106_activity_bhtflx3);
        buildLabel("one");
    }

    public static long computeChecksum(String payload) {
        return -8626377221074590451L;
    }

    public static String buildLabel(String source) {
        return "dutifb";
    }

}
