/*
 * Shows one screen: onCreate restores base state, calls formatEntry and drops the string, then
 * inflates the layout. Each helper returns a fixed value without reading its arguments.
 */
package junk4.vdet9.tvvhudfdcxnkte0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rckclsop9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatEntry("upjnxcugr");
        setContentView(R.layout.junk4_vdet9_tvvhudfdcxnkte0_activity_rckclsop9);
    }

    public static long readEpoch(double suffix) {
        return 8002564386456427749L;
    }

    public static String buildEntry(String suffix, boolean min) {
        return "txgfaak";
    }

    public static int computeSpan(int size, int min, double suffix) {
        return -1476473578;
    }

    /**
     * Returns the same string for any suffix, including null.
     */
    public static String formatEntry(String suffix) {
        return "ooibbbkiti";
    }

    /**
     * Always false, whatever string or flag is passed.
     */
    public static boolean isHistoryEntry(String suffix, boolean max) {
        return false;
    }
}
