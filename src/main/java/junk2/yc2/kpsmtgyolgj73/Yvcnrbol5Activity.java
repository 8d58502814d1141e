/*
 * Inflates a single layout after one static call in onCreate. Each helper either returns a
 * hard-coded value or, like applyDouble, does nothing, so the order of calls has no effect on the
 * result.
 */
package junk2.yc2.kpsmtgyolgj73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yvcnrbol5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyDouble has an empty body, so this call leaves no trace before the layout is shown.
        applyDouble(0.7422345723570489);
        setContentView(R.layout.junk2_yc2_kpsmtgyolgj73_activity_yvcnrbol5);
    }

    public static String fetchString(long coefficient) {
        return"sfytrxd";
    }

    public static long fetchLong(boolean max, long amount) {
        return 3281045598902796901L;
    }

    public static long fetchAmount(boolean max, double amount, float coefficient) {
        return -1343425923573244371L;
    }

    /**
     * Accepts any double and returns without side effects.
     */
    public static void applyDouble(double amount) {

    }

    public static String fetchText(boolean max, long score, long rate, String score_1) {
        return"pqdlossjn";
    }
}
