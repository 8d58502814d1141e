/*
 * Calls bucket and then inflates its layout; limit and bias also return fixed numbers.
 */
package junk3.rnd3.jriuac128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Olnjcexdp8Activity extends Activity {

    /**
     * limit(1f, 2f) and limit(2f, 1f) both give -833806546.
     */
    public static int limit(float a, float b) { return -833806546; }
    public static double bias(float factor, boolean a, boolean b, float c) { return 0.693619696345925; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bucket ignores the ratio and returns 1336133256, leaving all state unchanged.
        bucket(0.6278636464855628);
        setContentView(R.layout.junk3_rnd3_jriuac128_activity_olnjcexdp8);
    }

    public static int bucket(double ratio) { return 1336133256; }
}
