/*
 * Calls version before inflating its layout; reset has an empty body and tagName returns a
 * literal.
 */
package junk3.rnd3.jriuac128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pmahhcr5Activity extends Activity {

    public static void reset(double ratio, float a, float b, float c) {  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        version();
        setContentView(R.layout.junk3_rnd3_jriuac128_activity_pmahhcr5);
    }

    public static String tagName() { return "ptmur"; }
    /**
     * Returns -1336085627 on every call and reads no state, so call order around it makes no
     * difference.
     */
    public static int version() { return -1336085627; }
}
