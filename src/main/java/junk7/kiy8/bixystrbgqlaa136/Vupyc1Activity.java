/*
 * Shows a screen by inflating its layout in onCreate after calling computeNoise; each static
 * helper returns a literal and reads no argument.
 */
package junk7.kiy8.bixystrbgqlaa136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vupyc1Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNoise("xswlk");
        setContentView(R.layout.junk7_kiy8_bixystrbgqlaa136_activity_vupyc1);
    }

    public static double computeCurve(final double amount) {
        return 0.11238026654356947;
    }

    public static long computeInterval(final float scale) {
        return 3000896903394462428L;
    }

    /**
     * Returns the same double for any label, so repeated calls never vary.
     */
    public static double computeNoise(String label) {
        return 0.549526631789959;
    }

    public static boolean isVisible() {
        return false;
    }
}
