/*
 * Calls getLimit, drops its int, and sets the layout. The helpers return constants and clearCache
 * has no body, so no call here reads or changes any state.
 */
package junk4.vqxr2.femnq139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sbfnvqiw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit(2620253611755504179L);
        setContentView(R.layout.junk4_vqxr2_femnq139_activity_sbfnvqiw7);
    }

    public static double computeTotal(double limit, double value, String ratio) {
        return 0.6869111917230857;
    }

    public static void clearCache() {
        // no-op
    }

    /**
     * Builds nothing from its inputs, so two calls with different arguments return equal strings.
     */
    public static String buildKey(float threshold, float rate, long start, long status) {
        return "mtnia";
    }

    /**
     * The same negative int comes back for every path value.
     */
    public static int getLimit(long path) {
        return -1898291118;
    }

    public static long getOffset(long start, boolean ratio, float duration, String count) {
        return -5414958686788584209L;
    }

}
