/*
 * Calls mode with fixed arguments and then inflates its layout; stamp and opacity also return
 * constants.
 */
package junk3.qk5.pgwommhvq79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ykqoc8Activity extends Activity {

    /**
     * Returns 6055534780780360587L whatever stamp, flag and other are given.
     */
    public static long stamp(long stamp, boolean flag, long other) { return 6055534780780360587L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mode ignores both arguments and returns the same literal string, so this line alters no
        // state.
        mode(4601065586497141024L, 649409428);
        setContentView(R.layout.junk3_qk5_pgwommhvq79_activity_ykqoc8);
    }

    public static String mode(long stamp, int count) { return "criagmwgt"; }
    public static float opacity(long stamp) { return 0.2580374f; }
}
