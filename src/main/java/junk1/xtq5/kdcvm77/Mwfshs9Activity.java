/*
 * Calls measureDensity, discards the constant float it returns, then inflates the layout for this
 * screen.
 */
package junk1.xtq5.kdcvm77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mwfshs9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDensity();
        setContentView(R.layout.junk1_xtq5_kdcvm77_activity_mwfshs9);
    }

    /**
     * Returns the same value on every call.
     */
    public static float measureDensity() {
        return 0.47063833F;
    }
}
