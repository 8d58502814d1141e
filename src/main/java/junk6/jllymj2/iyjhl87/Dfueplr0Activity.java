/*
 * Activity that shows its own layout; onCreate first calls a static configuration helper, and the
 * other static helpers return constants whatever they receive.
 */
package junk6.jllymj2.iyjhl87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dfueplr0Activity extends Activity {

    /**
     * Always returns the same literal string; scale and id are not read.
     */
    public static String label(float scale, long id) {
        return "gfv";
    }

    /**
     * Reports every input as valid, including null, since the text is never inspected.
     */
    public static boolean isValid(String text) {
        return true;
    }

    /**
     * The body is empty, so the ratio, key and name passed in have no effect.
     */
    public static void applyConfig(double ratio, String key, String name) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(0.08758791973208735d, "qdlnewgou", "wybi");

        setContentView(R.layout.junk6_jllymj2_iyjhl87_activity_dfueplr0);
    }
}
