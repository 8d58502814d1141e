/*
 * Creates a screen that calls an empty static reset method and then sets one layout; the other
 * static methods return constants and ignore their arguments.
 */
package junk0.filler.first;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ResetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk0_pxre2_dbofv60_activity_hcokpfmm2);
    }

    public static String describeKey(long offset, long bias, double token) {
        return "vmr";
    }

    public static void reset() {
    }

    public static long computeHash(double seed, String token) {
        return 108979186481004215L;
    }
}
