/*
 * Shows one screen from its layout resource after calling its single helper, which is passed a
 * long and an int literal and whose float result is thrown away.
 */
package junk6.mbnusb2.hbeqkngkjowvvm32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Chrnec5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillerRatio(-303631723739091588L, 523329765);
        setContentView(R.layout.junk6_mbnusb2_hbeqkngkjowvvm32_activity_chrnec5);
    }

    // Filler helper; ignores its arguments and returns a fixed value.
    public static float fillerRatio(long number, int count) {
        return 0.6715258F;
    }
}
