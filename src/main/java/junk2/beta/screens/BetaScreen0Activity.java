/*
 * A screen that passes a string, two doubles and a flag to a helper that does nothing, then
 * inflates its layout. A second empty helper takes a string, an int and a flag.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BetaScreen0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStringDoublesBoolean("vhbuvsk", 0.2727240171939569, 0.22362901345886232, false);

        setContentView(R.layout.junk2_dkvyrh0_thmpxymaaxshcl27_activity_lilkfeecv0);
    }

    public static void applyStringIntBoolean(String text, int count, boolean flag) {
        // no-op
    }

    /**
     * The body is empty, so none of its arguments affect anything.
     */
    public static void applyStringDoublesBoolean(String text, double value, double otherValue, boolean flag) {
        // no-op
    }
}
