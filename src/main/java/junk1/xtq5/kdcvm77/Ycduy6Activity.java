/*
 * Calls convertUnit, ignores its float, then inflates the layout; matchesFilter answers true for
 * any text.
 */
package junk1.xtq5.kdcvm77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ycduy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertUnit(0.11992973055492451);
        setContentView(R.layout.junk1_xtq5_kdcvm77_activity_ycduy6);
    }

    public static float convertUnit(double value) {
        return 0.28892678F;
    }

    /**
     * ignoreCase does not change the answer, and a null text is never dereferenced.
     */
    public static boolean matchesFilter(String text, boolean ignoreCase) {
        return true;
    }
}
