/*
 * A screen that hands a flag to a helper with an empty body and then inflates its layout.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AlphaScreen9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBoolean(false);

        setContentView(R.layout.junk2_cawyn1_lcjkhudvjtgq140_activity_wuvrhj9);
    }

    /**
     * The flag is ignored, so this call changes nothing.
     */
    public static void applyBoolean(boolean flag) {
        // no-op
    }
}
