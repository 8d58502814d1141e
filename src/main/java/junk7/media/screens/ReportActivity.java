/*
 * Displays one layout as a report screen. onCreate calls an empty-bodied logging helper, then
 * inflates the layout.
 */
package junk7.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ReportActivity extends Activity {
    /**
     * Returns a fixed float regardless of the two longs, the double and the flag.
     */
    public static float computeReportTotal(long j, long j2, double d, boolean z) {
        return 0.49727947f;
    }

    /**
     * Empty body: no entry is written.
     */
    public static void logReportEntry(String str, double d) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportActivity.logReportEntry("bqyagn", 0.2790619834228133d);
        setContentView(R.layout.junk7_fjkrsn1_udefvov3_activity_wakflsfsv2);
    }
}
