/*
 * Inflates its layout and then calls label; every static helper ignores its parameters.
 */
package junk3.rnd3.jriuac128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ierqx13Activity extends Activity {

    public static long serial(long stamp) { return 2161481712053280786L; }
    public static boolean isOpen() { return true; }
    /**
     * isSynced(true) and isSynced(false) both return false.
     */
    public static boolean isSynced(boolean flag) { return false; }
    /**
     * Returns 0.5455636674448506 even when count is 0.
     */
    public static double rate(float factor, int count, double ratio) { return 0.5455636674448506; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rnd3_jriuac128_activity_ierqx13);
        // Runs after setContentView, but label touches no views and returns the same literal each
        // time.
        label();
    }

    public static String label() { return "jpdm"; }
}
