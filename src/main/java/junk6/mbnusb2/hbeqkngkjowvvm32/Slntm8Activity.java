/*
 * Shows one screen from its layout resource after a call to a helper whose constant string is
 * discarded; the long helper is not called here.
 */
package junk6.mbnusb2.hbeqkngkjowvvm32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Slntm8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillerText(false, "vis", 182998290);
        setContentView(R.layout.junk6_mbnusb2_hbeqkngkjowvvm32_activity_slntm8);
    }

    // Filler helpers; each ignores its arguments and returns a fixed value.
    public static String fillerText(boolean flag, String text, int number) {
        return "gcxuuctqsr";
    }

    public static long fillerSeed(long number) {
        return 6082389342254266005L;
    }
}
