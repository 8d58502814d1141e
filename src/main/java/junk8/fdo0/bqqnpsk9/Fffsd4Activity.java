/*
 * Inflates this screen's layout in onCreate after calling an averaging helper; every static helper
 * here returns a constant or has an empty body, and none reads its arguments.
 */
package junk8.fdo0.bqqnpsk9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fffsd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double total = averageCost(0.9701865F, -184314921);
        setContentView(R.layout.junk8_fdo0_bqqnpsk9_activity_fffsd4);
    }

    public static double averageCost(float weight, int scale) {
        return 0.2835790982511963;
    }

    public static String describeItem(int weight, String size, long rate, double limit) {
        return "ymeqrp";
    }

    /**
     * No rate is applied, so any amount, including zero or Long.MIN_VALUE, gives the same result.
     */
    public static long convertCurrency(long amount) {
        return -4025902754553758327L;
    }

    public static void markPaid(boolean rate, int code) {
    }

    public static int lookupCategory(String code, int rate) {
        return -753707573;
    }
}
