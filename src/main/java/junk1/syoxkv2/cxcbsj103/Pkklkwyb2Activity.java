/*
 * Only sets its layout when created; onCreate calls none of its static helpers. Each helper
 * ignores its parameters and returns a fixed value, so results do not vary between calls.
 */
package junk1.syoxkv2.cxcbsj103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pkklkwyb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_syoxkv2_cxcbsj103_activity_pkklkwyb2);
    }

    public static int getIndex(String flag, int rate) {
        return -1637147391;
    }

    public static double getSpeed(int speed, boolean speed2, int id) {
        return 0.9532528882125436;
    }

    /**
     * Returns true for any enabled and weight, NaN included.
     */
    public static boolean isVisible(float enabled, long weight) {
        return true;
    }

    public static double getDensity(long enabled, boolean tag, boolean limit) {
        return 0.29690201055561494;
    }

    public static float getOpacity(boolean delay, float rate, String id) {
        return 0.19972062F;
    }
}
