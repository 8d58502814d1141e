/*
 * Inflates a layout in onCreate after calling getThreshold, which returns one fixed double that is
 * then discarded.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk0_pjno9_kfmkint57_activity_smtcx9);
    }

    public static double getThreshold() {
        return 0.24127572154954824;
    }

}
