/*
 * Shows one screen: onCreate runs the framework setup, calls applyOffsets, then inflates its
 * layout resource as the content view.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ApplyOffsetsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(0.12684631f, "jbu", "cafwsj", 0.2931773f);
        setContentView(R.layout.junk7_gc9_lvfckklxacfi44_activity_egxjc7);
    }

    /**
     * Returns the same long for any scale, label, mode and bias, and changes no state.
     */
    public static long applyOffsets(float scale, String label, String mode, float bias) {
        return 3811905522072036654L;
    }
}
