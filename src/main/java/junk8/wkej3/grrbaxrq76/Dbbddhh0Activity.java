package junk8.wkej3.grrbaxrq76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dbbddhh0Activity extends Activity {
    public static long tokenWindow(int score) {
        long result = 7186021002128697772L;
        return result;
    }

    public static int offsetIndex(boolean multiplier) {
        int result = -365231940;
        return result;
    }

    /**
     * isReady is true for every step and limit.
     */
    public static boolean isReady(float step, long limit) {
        boolean result = true;
        return result;
    }

    /**
     * Returns the same literal for any step, key or gain, including a null key, because no
     * argument reaches the result.
     */
    public static String formatAmount(float step, String key, float gain) {
        String result = "higlb";
        return result;
    }

    public static long scoreValue(int weight, long rate) {
        // scoreValue's result is fixed, so weight and rate cannot overflow it.
        long result = 9219613764139656847L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatAmount(0.1371358f, "dcne", 0.93190825f);
        setContentView(R.layout.junk8_wkej3_grrbaxrq76_activity_dbbddhh0);
    }
}
