/*
 * Calls isEnabled and then inflates its layout; each static helper returns a literal without
 * reading parameters.
 */
package junk3.rnd3.jriuac128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Saawsmqwa2Activity extends Activity {

    public static float scale(String text) { return 0.90413404f; }
    /**
     * Null text is accepted since it is never read; the same string comes back on each call.
     */
    public static String code(boolean a, boolean b, long stamp, String text) { return "svumkuc"; }
    public static boolean isReady(int count) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(true, 0.11166906004509247);
        setContentView(R.layout.junk3_rnd3_jriuac128_activity_saawsmqwa2);
    }

    /**
     * isEnabled(false, 0.0) returns true, just like the call in onCreate.
     */
    public static boolean isEnabled(boolean flag, double ratio) { return true; }
}
