/*
 * Shows a single layout on creation; each static helper returns a constant and ignores its
 * parameters, so no result depends on input.
 */
package junk0.lk0.uhdnf16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mxagwmmqh7Activity extends Activity {

    public static long getOffset(long value, double scale, float factor) {
        return 8945726989461993594L;
    }

    public static double getWeight(boolean flag) {
        return 0.828813140088062;
    }

    public static long getTotal() {
        return 6602621911812920526L;
    }

    public static long getDelay(float value) {
        return 4743082600492563511L;
    }

    public static String getName() {
        return "sgpdioprh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lk0_uhdnf16_activity_mxagwmmqh7);
        // getDelay returns a constant and has no side effects, so running it after setContentView
        // makes no visible difference.
        long delay = getDelay(0.48505926F);
    }
}
