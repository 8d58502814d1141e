/*
 * Shows its layout, then calls a static scaling helper whose constant result onCreate does not
 * store.
 */
package junk6.jllymj2.iyjhl87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Imbxjfb4Activity extends Activity {

    /**
     * Returns one fixed float for any text, ratio or count; nothing is computed from them.
     */
    public static float scaleValue(String text, double ratio, int count) {
        return 0.47974384f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jllymj2_iyjhl87_activity_imbxjfb4);
        // Runs after setContentView, so the layout is already in place; the call reads and changes
        // no state.
        scaleValue("ajujrnpoaq", 0.31743697572021745d, 1598209230);
    }
}
