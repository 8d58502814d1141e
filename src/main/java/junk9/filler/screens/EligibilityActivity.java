/*
 * Activity that calls isEligible, which returns true for any min and index, discards that result
 * and then sets its layout. saveSnapshot has an empty body and keeps nothing.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class EligibilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(0.9318902F, 1558679167);
        setContentView(R.layout.junk9_aanr3_psmsogar78_activity_qcpnypxll0);
    }

    public static boolean isEligible(float min, int index) {
        return true;
    }

    public static void saveSnapshot(float ratio, float weight, long limit) {}
}
