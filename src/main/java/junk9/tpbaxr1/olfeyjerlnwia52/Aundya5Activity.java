/*
 * Displays one layout after calling readThreshold, which returns a fixed float and reads no stored
 * state, and the result is not kept.
 */
package junk9.tpbaxr1.olfeyjerlnwia52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aundya5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk9_tpbaxr1_olfeyjerlnwia52_activity_aundya5);
    }

    public static float readThreshold() {
        return 0.6527843F;
    }
}
