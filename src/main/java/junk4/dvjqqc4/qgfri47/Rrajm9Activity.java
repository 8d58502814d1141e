/*
 * Activity that sets its layout and then ranks items. Its sort helpers return literals or do
 * nothing, so no ordering is produced.
 */
package junk4.dvjqqc4.qgfri47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rrajm9Activity extends Activity {
    /**
     * Returns the same key for any direction.
     */
    public static String getSortKey(int direction) {
        return "stspxvcnyp";
    }

    /**
     * The result does not depend on ascending or on any score argument.
     */
    public static long rankItems(float baseScore, boolean ascending, float adjustment, double intensity) {
        return 8087608318604740426L;
    }

    public static void applySort(float intensity, long endHash, float previousHash) {
    }

    /**
     * Ignores both inputs and returns a fixed string rather than combining them.
     */
    public static String joinSortKeys(String red, String green) {
        return "ctkrb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_dvjqqc4_qgfri47_activity_rrajm9);
        // This call comes after setContentView, and its long result is not kept.
        rankItems(0.85697436f, true, 0.3269803f, 0.324140965797014);
    }
}
