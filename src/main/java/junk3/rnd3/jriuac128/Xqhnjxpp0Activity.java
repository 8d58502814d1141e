/*
 * Calls deadline and then inflates its layout; setFlag has an empty body.
 */
package junk3.rnd3.jriuac128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xqhnjxpp0Activity extends Activity {

    /**
     * Returns 8486562263155605660L for any ratio, NaN included.
     */
    public static long deadline(double ratio) { return 8486562263155605660L; }
    /**
     * Empty body, so setFlag(true) and setFlag(false) behave the same.
     */
    public static void setFlag(boolean flag) {  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deadline(0.6447672297376241);
        setContentView(R.layout.junk3_rnd3_jriuac128_activity_xqhnjxpp0);
    }
}
