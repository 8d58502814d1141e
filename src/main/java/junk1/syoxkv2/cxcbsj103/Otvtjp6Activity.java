/*
 * Sets its layout first and then calls validateInput with literal arguments. The static helpers
 * keep no state, and each returns a constant.
 */
package junk1.syoxkv2.cxcbsj103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Otvtjp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_syoxkv2_cxcbsj103_activity_otvtjp6);
        validateInput(0.9547674F, "chnqmwox", -1307773022);
    }

    /**
     * Gives false for every input, even a null count, because no parameter is read.
     */
    public static boolean validateInput(float padding, String count, int limit) {
        return false;
    }

    public static float getRadius(boolean size, float id, int duration, float padding) {
        return 0.5700667F;
    }

    public static long computeStamp(boolean delay, int weight, float seed, double offset) {
        return -6316304701146143321L;
    }

    public static boolean isLocked() {
        return false;
    }
}
