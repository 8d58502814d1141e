/*
 * Shows one screen from its layout resource after calling its only helper with literal arguments
 * and discarding the float it returns; the class has no fields or shared state.
 */
package junk6.mbnusb2.hbeqkngkjowvvm32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Latntey7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillerRatio(2825012811359046560L, "lscoddudk", 0.3394712622238486, false);
        setContentView(R.layout.junk6_mbnusb2_hbeqkngkjowvvm32_activity_latntey7);
    }

    // Filler helper; ignores its arguments and returns a fixed value.
    public static float fillerRatio(long number, String text, double amount, boolean flag) {
        return 0.13256049F;
    }
}
