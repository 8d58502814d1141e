/*
 * Shows one fixed layout after calling labelOf with literal arguments; labelOf returns a fixed
 * string regardless of amount, label or flag, and the result is discarded.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LabelActivity extends Activity {
    public static String labelOf(double amount, String label, boolean flag) {
        return "ehoqinosg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelOf(0.7720363216418921, "bak", false);

        setContentView(R.layout.junk5_sgp9_lqytdbsmwyne25_activity_hwmgjm2);
    }
}
