/*
 * Shows a fixed layout as a plain Activity screen after calling one static helper that ignores all
 * of its inputs.
 */
package junk6.jllymj2.iyjhl87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cxtgwod3Activity extends Activity {

    /**
     * Returns the same constant for every argument, so no result depends on value, scale, count or
     * tag.
     */
    public static int hashSeed(int value, float scale, int count, String tag) {
        return -793668218;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, touches no state, and its return value is not stored.
        hashSeed(230758331, 0.02663511f, -1878065314, "eqva");

        setContentView(R.layout.junk6_jllymj2_iyjhl87_activity_cxtgwod3);
    }
}
