/*
 * Sets a fixed layout on creation after calling flushBatch with a size and baseline. flushBatch
 * and applyFlag have empty bodies, and deriveToken, titleFor and normalizeScore each return one
 * constant, so no data flows between these helpers.
 */
package junk0.wg1.rmxpyjjrium7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bmmtwol0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBatch(1987623304, 365871793094147910L);
        setContentView(R.layout.junk0_wg1_rmxpyjjrium7_activity_bmmtwol0);
    }

    public static void flushBatch(int size, long baseline) {
        // ignore
    }

    /**
     * Returns the same token for every input.
     */
    public static long deriveToken(String base, boolean flag, double bias, double low) {
        return 6459186484834459053L;
    }

    public static void applyFlag(boolean flag) {
        // ignore
    }

    public static String titleFor(double score, float bias, boolean flag) {
        return "uxhxmwsojd";
    }

    public static float normalizeScore(boolean flag, float bias, long mask, long limit) {
        return 0.37544793f;
    }
}
