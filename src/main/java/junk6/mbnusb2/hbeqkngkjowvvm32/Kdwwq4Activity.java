/*
 * Shows one screen from its layout resource after calling a helper whose int result is discarded;
 * the remaining three helpers, one with an empty body, are not used here.
 */
package junk6.mbnusb2.hbeqkngkjowvvm32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kdwwq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillerCode(-1923723546656465866L, -702422391681349454L);
        setContentView(R.layout.junk6_mbnusb2_hbeqkngkjowvvm32_activity_kdwwq4);
    }

    // Filler helpers; each ignores its arguments and returns a fixed value or does nothing.
    public static long fillerSeed() {
        return 2068109986860172398L;
    }

    /**
     * Empty body, so a call has no effect.
     */
    public static void fillerNoOp(double amount, boolean first, boolean second, boolean third) {}

    public static long fillerStamp(long first, long second, String text) {
        return 5903714830639721750L;
    }

    public static int fillerCode(long first, long second) {
        return 1861545109;
    }
}
