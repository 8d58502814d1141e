/*
 * Calls factor with fixed arguments before inflating its layout; capacity returns a constant.
 */
package junk3.rnd3.jriuac128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vliko11Activity extends Activity {

    /**
     * capacity(0, 0f, 0L) returns 137402628, as does any other call.
     */
    public static int capacity(int count, float factor, long stamp) { return 137402628; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        factor(7371750182674116343L, 0.43018913f, true, 0.029065568966471944);
        setContentView(R.layout.junk3_rnd3_jriuac128_activity_vliko11);
    }

    /**
     * No parameter is read; the method always returns 0.9299085340777903.
     */
    public static double factor(long stamp, float f, boolean flag, double ratio) { return 0.9299085340777903; }
}
