/*
 * Displays one layout after calling isEnabled once in onCreate, without storing the result. The
 * static helpers share no state and ignore their parameters: each returns a constant, except
 * reset, which does nothing.
 */
package junk3.ud9.lkqsbhsxsceqv101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bosmebgmf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(-5642387354267802332L, true);
        setContentView(R.layout.junk3_ud9_lkqsbhsxsceqv101_activity_bosmebgmf6);
    }

    public static float measureSpacing(int level) {
        float result = 0.13146651F;
        return result;
    }

    public static boolean isEnabled(long duration, boolean flag) {
        // Always true, whatever duration and flag hold.
        boolean result = true;
        return result;
    }

    public static float computeWeight(float score, boolean enabled) {
        float result = 0.42609435F;
        return result;
    }

    public static void reset() {
    }
}
