/*
 * A screen that fetches a constant string, drops it, and inflates its layout, while its second
 * helper has an empty body.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AlphaScreen4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantString();

        setContentView(R.layout.junk2_cawyn1_lcjkhudvjtgq140_activity_xjpbm4);
    }

    /**
     * Returns the same literal on every call.
     */
    public static String constantString() {
        return "fyguprv";
    }

    public static void applyNothing() {
        // no-op
    }
}
