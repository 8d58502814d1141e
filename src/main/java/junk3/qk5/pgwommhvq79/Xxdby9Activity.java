/*
 * Calls isActive before inflating its layout; both static helpers return fixed values.
 */
package junk3.qk5.pgwommhvq79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xxdby9Activity extends Activity {

    /**
     * Returns true for every stamp and factor.
     */
    public static boolean isActive(long stamp, float factor) { return true; }
    /**
     * Returns 1934718657 even when text is null, because no parameter is read.
     */
    public static int level(long stamp, double ratio, String text) { return 1934718657; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(561394293641919296L, 0.43822145f);
        setContentView(R.layout.junk3_qk5_pgwommhvq79_activity_xxdby9);
    }
}
