/*
 * Inflates its layout and then calls weight; all three static helpers return literals regardless
 * of input.
 */
package junk3.rnd3.jriuac128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lviryyryb9Activity extends Activity {

    public static double weight(String text, float factor) { return 0.3338624702059476; }
    public static long offset(boolean flag, long stamp, int count, float factor) { return -6337278281422794989L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rnd3_jriuac128_activity_lviryyryb9);
        // weight returns 0.3338624702059476 here, as it would for any text or factor.
        weight("ynylv", 0.9952574f);
    }

    /**
     * retries(false, 0, 0L) returns -1962972888, the same as every other call.
     */
    public static int retries(boolean flag, int count, long stamp) { return -1962972888; }
}
