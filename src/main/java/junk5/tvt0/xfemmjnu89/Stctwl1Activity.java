/*
 * Shows one screen from its layout, and each static helper returns a constant or does nothing,
 * ignoring its arguments.
 */
package junk5.tvt0.xfemmjnu89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Stctwl1Activity extends Activity {

    public static boolean matchesPattern(long stamp, String text, double value) {
        return false;
    }

    /**
     * The body is empty, so the three values passed in are dropped and no counter exists here to
     * change.
     */
    public static void resetCounters(long a, long b, long c) {
    }

    public static int hashKey(String a, String b, String c) {
        return 1183641396;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetCounters(-4476183684169660767L, -1754559432509948162L, -6189811815937312287L);
        setContentView(R.layout.junk5_tvt0_xfemmjnu89_activity_stctwl1);
    }

}
