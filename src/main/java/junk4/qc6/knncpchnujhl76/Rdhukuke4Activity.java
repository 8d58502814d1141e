/*
 * Calls shouldRetry and drops its answer, then sets the rdhukuke4 layout.
 */
package junk4.qc6.knncpchnujhl76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rdhukuke4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(true, 0.029959261f, -380564215, 0.03506615069156882);
        setContentView(R.layout.junk4_qc6_knncpchnujhl76_activity_rdhukuke4);
    }

    /**
     * Always returns true; the tries count is not consulted, even when it is negative as in
     * onCreate.
     */
    public static boolean shouldRetry(boolean flag, float factor, int tries, double value) {
        return true;
    }

    /**
     * Does not combine a and b, so the result is the same literal for any pair.
     */
    public static float blendValues(float a, float b) {
        return 0.66817534f;
    }
}
