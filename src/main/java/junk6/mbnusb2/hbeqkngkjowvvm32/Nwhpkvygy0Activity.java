/*
 * Shows one screen from its layout resource, first calling an empty helper; four more helpers
 * return constants and are not called from this class, and nothing holds state.
 */
package junk6.mbnusb2.hbeqkngkjowvvm32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nwhpkvygy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The target has an empty body, so this call has no effect on what follows.
        fillerNoOp(6911033675250207108L);
        setContentView(R.layout.junk6_mbnusb2_hbeqkngkjowvvm32_activity_nwhpkvygy0);
    }

    // Filler helpers; each ignores its arguments and returns a fixed value or does nothing.
    public static float fillerRatio() {
        return 0.8658114F;
    }

    public static void fillerNoOp(long number) {}

    public static float fillerScale(int number) {
        return 0.78936976F;
    }

    public static int fillerCode(long number) {
        return 138504443;
    }

    public static long fillerSeed() {
        return 1620311407387631471L;
    }
}
