/*
 * Inflates this screen's layout in onCreate after reading a fixed rate from a static helper; the
 * sum and overdue helpers also return constants and ignore their inputs.
 */
package junk8.fdo0.bqqnpsk9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cejahjt0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float value = readTaxRate();
        setContentView(R.layout.junk8_fdo0_bqqnpsk9_activity_cejahjt0);
    }

    public static int sumAmounts(float mark, float score, long size, int seed) {
        return 539858910;
    }

    public static float readTaxRate() {
        return 0.052237988F;
    }

    /**
     * Always returns false, and no date is read.
     */
    public static boolean isOverdue() {
        return false;
    }
}
