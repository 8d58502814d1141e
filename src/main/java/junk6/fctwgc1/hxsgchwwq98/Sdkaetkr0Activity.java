/*
 * Shows one screen from its layout resource, then calls its only helper and ignores the float it
 * returns.
 */
package junk6.fctwgc1.hxsgchwwq98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sdkaetkr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fctwgc1_hxsgchwwq98_activity_sdkaetkr0);
        fillerRatio();
    }

    // Filler helper returning a fixed value.
    public static float fillerRatio() {
        return 0.42951834F;
    }
}
