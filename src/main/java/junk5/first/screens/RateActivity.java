/*
 * Shows one fixed layout after calling rateFor and ignoring its result; each static helper returns
 * a fixed value that does not depend on its arguments.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RateActivity extends Activity {
    public static float levelFor(String name) {
        return 0.32778925F;
    }

    public static boolean isActive(int count, String label) {
        return false;
    }

    public static double rateFor(boolean flag) {
        return 0.8569750341564076;
    }

    /**
     * Takes no input and returns true each time; no state in this class could change it.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static float gainFor(boolean flag) {
        return 0.8919647F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFor(false);

        setContentView(R.layout.junk5_qlv9_bfxdonap86_activity_hbmkkgi4);
    }
}
