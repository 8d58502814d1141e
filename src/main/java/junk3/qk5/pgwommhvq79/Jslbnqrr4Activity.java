/*
 * Inflates its layout and then calls seed; every static helper returns a literal regardless of
 * arguments.
 */
package junk3.qk5.pgwommhvq79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jslbnqrr4Activity extends Activity {

    public static long seed(double ratio) { return -7247965553405984833L; }
    /**
     * Returns true for any factor, NaN included.
     */
    public static boolean isEnabled(float factor) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qk5_pgwommhvq79_activity_jslbnqrr4);
        // Yields -7247965553405984833L whatever ratio is given, and modifies nothing.
        seed(0.9866768301084167);
    }

    public static String caption(int count) { return "ilfgidmq"; }
}
