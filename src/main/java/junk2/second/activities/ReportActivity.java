/*
 * Builds a report title before inflating its layout and drops the string. exportReport and
 * emailReport have empty bodies, and the page count, title and footer helpers return fixed values
 * that ignore every parameter.
 */
package junk2.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ReportActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two long and two double arguments are not combined, so the title is the same literal
        // for any input.
        buildReportTitle(8557738712935696133L, 0.7839033354979288, -6031504223042023857L, 0.14887752701342227);
        setContentView(R.layout.junk2_atqa2_bgshiicgvcclm103_activity_yvfqnmn0);
    }

    public static long getReportPageCount(float quality, int threshold) {
        return 5578836312098801038L;
    }

    public static String buildReportTitle(long id, double ratio, long label, double limit) {
        return "nrndmikafb";
    }

    public static void exportReport(double scale, boolean include) {
    }

    /**
     * Takes the same scale and include as exportReport plus a format, but neither method reads any
     * of them.
     */
    public static void emailReport(double scale, boolean include, String format) {
    }

    public static String buildReportFooter(String prefix, boolean verbose, String style, double delta) {
        return "bkcus";
    }
}
