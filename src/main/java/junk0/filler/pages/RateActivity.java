/*
 * Inflates a layout in onCreate after calling getDefaultRate and discarding its value.
 * getDefaultRate and computeDelay each return one fixed number, and computeDelay ignores both of
 * its arguments.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultRate();
        setContentView(R.layout.junk0_pjno9_kfmkint57_activity_fldwlbl12);
    }

    public static double getDefaultRate() {
        return 0.3054515836093893;
    }

    public static long computeDelay(long threshold, boolean input) {
        return 7701062151891072291L;
    }

}
