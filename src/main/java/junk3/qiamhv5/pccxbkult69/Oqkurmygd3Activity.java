/*
 * Calls a static helper that returns a constant, then inflates the layout; the other static
 * helpers also return fixed values whatever they are given.
 */
package junk3.qiamhv5.pccxbkult69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oqkurmygd3Activity extends Activity {

    public static double scaleFactor(float factor) { return 0.4003737302885979; }
    public static float ratio(float factor) { return 0.9781922f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 0.4003737302885979 for any factor and touches no state, so it could run after
        // setContentView with the same effect.
        scaleFactor(0.937601f);
        setContentView(R.layout.junk3_qiamhv5_pccxbkult69_activity_oqkurmygd3);
    }

    public static int ratioCode(int count, double ratio, int offset) { return 1853057359; }
    public static String label(long stamp, float x, float y, double ratio) { return "icnxkgghq"; }
}
