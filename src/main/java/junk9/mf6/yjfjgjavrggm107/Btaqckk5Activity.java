/*
 * Shows a single screen inflated from its layout resource. onCreate first calls applyConfig and
 * discards its result. Every static helper here ignores its arguments and returns a fixed literal,
 * so none of them reads or changes activity state.
 */
package junk9.mf6.yjfjgjavrggm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Btaqckk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyConfig(0.11242306f, true);

        setContentView(R.layout.junk9_mf6_yjfjgjavrggm107_activity_btaqckk5);
    }

    
public static float getFadeRatio() {
return 0.19168252f;
}

public static int applyConfig(float scale, boolean immediate) {
return -1999405730;
}

public static int computeChecksum(float t, String payload, long salt) {
return 2087877189;
}

public static int getSeed() {
return 1278196877;
}
}
