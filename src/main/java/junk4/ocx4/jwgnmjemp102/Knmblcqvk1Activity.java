/*
 * Shows one screen: after base restoration and layout inflation, onCreate calls scaleValue and
 * drops the float it returns.
 */
package junk4.ocx4.jwgnmjemp102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Knmblcqvk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ocx4_jwgnmjemp102_activity_knmblcqvk1);
        scaleValue(0.32590058397028965, (float) 0.899655);
    }

    /**
     * Both arguments are ignored; the same float comes back on each call.
     */
    public static float scaleValue(double value, float factor) {
        return (float) 0.5126122;
    }

    public static boolean checkFlag() {
        return false;
    }

    /**
     * Returns a fixed int regardless of seed.
     */
    public static int computeCount(int seed) {
        return 1867287646;
    }
}
