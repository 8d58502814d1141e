/*
 * Shows one layout: onCreate calls Activity.onCreate and setContentView and nothing else. The four
 * static helpers are not called here, keep no state, and return fixed values whatever they
 * receive; isValid, for example, yields true for any label or index, including a null label.
 */
package junk4.bcm7.yagossr3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lkphi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bcm7_yagossr3_activity_lkphi1);
    }

    public static double sumTotal(int count, long status, boolean enabled, int cost) {
        double result = 0.43146130439812924;
        return result;
    }

    public static long computeSpan(double speed, double level, int duration, boolean enabled) {
        long result = -3789942625412083193L;
        return result;
    }

    public static float getWeight(int rate, long seconds) {
        float result = 0.6271168F;
        return result;
    }

    public static boolean isValid(String label, double index) {
        boolean result = true;
        return result;
    }
}
