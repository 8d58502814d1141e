/*
 * Inflates one layout after calling a static span helper. The four static methods ignore their
 * arguments and return fixed values, so their outputs never depend on input.
 */
package junk2.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class DetailActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView. Its int result is not stored, so moving this call after the
        // layout call would change nothing visible here.
        computeDetailSpan(false, 0.1272192535868929);
        setContentView(R.layout.junk2_ascayy3_dbnkfsklr19_activity_gdchml0);
    }

    public static float getDetailAlpha() {
        return 0.443749F;
    }

    public static int computeDetailSpan(boolean enabled, double level) {
        return 636750828;
    }

    public static int getDetailFlags(boolean enabled) {
        return -1374345573;
    }

    public static double computeDetailRatio(long value, String label) {
        return 0.5789309052534072;
    }
}
