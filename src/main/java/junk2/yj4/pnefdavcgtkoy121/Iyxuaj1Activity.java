/*
 * Inflates a fixed layout and then calls one static check. Each helper returns a constant or, in
 * the case of applyValues, does nothing, so no value flows between them or into the screen.
 */
package junk2.yj4.pnefdavcgtkoy121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iyxuaj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yj4_pnefdavcgtkoy121_activity_iyxuaj1);
        // Runs after setContentView; checkFlag returns false for any input, and the value is not
        // acted on.
        checkFlag(0.4228159376157946, "ikbcdfc", false, 0.8230475F);
    }

    /**
     * Has an empty body, so its arguments are accepted and dropped.
     */
    public static void applyValues(long weight, String rate, double amount) {

    }

    public static boolean checkFlag(double weight, String min, boolean average, float score) {
        return false;
    }

    public static boolean checkTrue(float sum) {
        return true;
    }

    public static double fetchRatio(float sum, boolean average) {
        return 0.9447136845244332;
    }

    public static float fetchFloat(float rate, float sum_long, double rate_1, double weight) {
        return 0.17937326F;
    }
}
