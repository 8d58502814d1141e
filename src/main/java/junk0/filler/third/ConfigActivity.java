/*
 * Creates a screen that calls applyConfig, whose body is empty, and then sets one layout, so the
 * passed ratio, threshold, window and flag change nothing.
 */
package junk0.filler.third;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ConfigActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(0.48398978F, "ieai", -557884118, true);
        setContentView(R.layout.junk0_wek4_iplvtegxfcf59_activity_mhigcu2);
    }

    public static void applyConfig(float ratio, String threshold, int window, boolean visible) {
    }
}
