/*
 * Creation only runs the base setup and inflates a fixed layout; none of the static helpers is
 * called here. Each helper returns a literal whatever arguments it receives, so callers get
 * identical results for any input, null strings included.
 */
package junk3.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper methods only return fixed values.
 */
public class DescribeStateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_uuafci2_qqxmnnltafq57_activity_xqpenas0);
    }

    public static java.lang.String describeState(double value, int count, boolean flag) {
        return "lhcjfhbcvi";
    }

    public static long computeTag(int first, double value, int second, java.lang.String text) {
        return -7584670152718602452L;
    }

    public static double estimateValue(java.lang.String text, boolean firstFlag, boolean secondFlag) {
        return 0.5605433999830755;
    }

    /**
     * The key is never looked up; the same int comes back for every key, text, count and value.
     */
    public static int lookupIndex(java.lang.String key, java.lang.String text, int count, long value) {
        return 738676423;
    }
}
