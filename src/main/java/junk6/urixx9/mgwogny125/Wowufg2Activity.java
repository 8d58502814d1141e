/*
 * Activity that calls computeSlot before inflating its layout; each static helper, including
 * getSeed, returns one literal on every call regardless of its arguments, and no fields are
 * shared.
 */
package junk6.urixx9.mgwogny125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wowufg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(1797389329, 0.10283946383607445d, 0.13616786690494775d);
        setContentView(R.layout.junk6_urixx9_mgwogny125_activity_wowufg2);
    }

    public static long getSeed() {
        return -7986242441335291972L;
    }

    /**
     * The three inputs do not affect the returned int.
     */
    public static int computeSlot(int value, double value2, double value3) {
        return 1986068220;
    }

    public static String buildToken(boolean useCache, double max, long capacity) {
        return "uyv";
    }

    public static float computeMargin(float input, int limit) {
        return 0.19171447f;
    }
}
