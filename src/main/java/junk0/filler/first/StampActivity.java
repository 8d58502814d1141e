/*
 * Creates a screen that calls a static helper and then sets one layout; every static method
 * returns a fixed int or long no matter what arguments it receives.
 */
package junk0.filler.first;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(8917073805718192289L);
        setContentView(R.layout.junk0_pxre2_dbofv60_activity_aoeijhdp7);
    }

    public static int computeStamp(long u) {
        return 1902665225;
    }

    public static long computeDuration(int upper) {
        return 8556474283835688477L;
    }

    /**
     * Returns the same negative int for any upper and window, including zero.
     */
    public static int computeOffset(int upper, int window) {
        return -62488297;
    }

    public static int computeIndex(int size, long scale, String bias, boolean alpha) {
        return 145907490;
    }
}
