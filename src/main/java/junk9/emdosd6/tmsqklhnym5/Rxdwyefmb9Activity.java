/*
 * Activity that calls mixValues with constant doubles and longs, ignores the float result, and
 * then inflates its layout. All four static helpers return hard-coded values.
 */
package junk9.emdosd6.tmsqklhnym5;

import android.app.Activity;

import com.scan.universalscan.R;

public class Rxdwyefmb9Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(0.24711675406241673, 0.7762002592373343, -3301314327450196386L, 2581104026375872939L);
        setContentView(R.layout.junk9_emdosd6_tmsqklhnym5_activity_rxdwyefmb9);
    }
    public static long deriveSeed(double weight) {
        return -7446786273142193534L;
    }

    public static float mixValues(double ratio, double weight, long amount, long total) {
        return 0.18351448F;
    }

    /**
     * Returns true for every id, including zero and negative ones.
     */
    public static boolean isValid(int id) {
        return true;
    }

    public static int pickBucket(float ratio, long base) {
        return 61805672;
    }
}
