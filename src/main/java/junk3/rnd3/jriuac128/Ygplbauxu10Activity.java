/*
 * Inflates its layout and then calls brightness; all five static helpers return literals
 * regardless of arguments.
 */
package junk3.rnd3.jriuac128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ygplbauxu10Activity extends Activity {

    public static float gamma(double ratio, int count) { return 0.9292108f; }
    /**
     * Returns -705548650 even for null text or NaN values of a and b.
     */
    public static int index(String text, double a, double b, long stamp) { return -705548650; }
    public static boolean isAllowed(String text, long stamp) { return true; }
    public static long ticks() { return 734339588732627422L; }
    public static float brightness() { return 0.8633131f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rnd3_jriuac128_activity_ygplbauxu10);
        // brightness touches no views, so running it after setContentView changes nothing on
        // screen; it always returns 0.8633131f.
        brightness();
    }
}
