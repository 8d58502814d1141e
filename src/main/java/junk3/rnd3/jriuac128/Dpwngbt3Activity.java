/*
 * Calls color before inflating its layout; each static helper returns a constant.
 */
package junk3.rnd3.jriuac128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dpwngbt3Activity extends Activity {

    /**
     * Always false, independent of any state.
     */
    public static boolean isHidden() { return false; }
    public static long expiry() { return 5855187182357692923L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        color();
        setContentView(R.layout.junk3_rnd3_jriuac128_activity_dpwngbt3);
    }

    /**
     * Gives -1429102496 for every text, ratio and factor, null text included.
     */
    public static int rank(String text, double ratio, float factor) { return -1429102496; }
    /**
     * Returns 379920712 on each call and reads nothing.
     */
    public static int color() { return 379920712; }
    public static float alpha() { return 0.5029294f; }
}
