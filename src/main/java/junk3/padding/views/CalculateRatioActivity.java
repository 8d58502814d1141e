/*
 * Calls calculateRatio during creation, discards its value and inflates a fixed layout;
 * computeDelay and isReady are not called here.
 */
package junk3.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper methods only return fixed values.
 */
public class CalculateRatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalculateRatioActivity.calculateRatio(true, -1128477628, false, true);
        setContentView(R.layout.junk3_vkw6_iwnkqeahc135_activity_avterk2);
    }

    /**
     * The three flags and the count are ignored; the same double comes back every time.
     */
    public static double calculateRatio(boolean firstFlag, int count, boolean secondFlag, boolean thirdFlag) {
        return 0.9337722338593241d;
    }

    /**
     * The delay is not scaled by factor; the result is a constant negative long.
     */
    public static long computeDelay(int first, long delay, float factor, int second) {
        return -424679461677586342L;
    }

    /**
     * Always reports true; no condition is checked.
     */
    public static boolean isReady() {
        return true;
    }
}
