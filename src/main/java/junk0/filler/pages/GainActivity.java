/*
 * Inflates a layout in onCreate after calling scaleGain, whose result is dropped. Each static
 * method returns a fixed literal and reads none of its arguments.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class GainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleGain(0.24386734F);
        setContentView(R.layout.junk0_pjno9_kfmkint57_activity_qdgkqwch10);
    }

    public static int computeBias(float input, int context, String label) {
        return -1209949659;
    }

    /**
     * Returns the same constant for every payload, so the result does not change as the input
     * changes.
     */
    public static float scaleGain(float payload) {
        return 0.70678633F;
    }

    public static float getDefaultGain() {
        return 0.255239F;
    }

    public static long computeHash(String payload, String timestamp) {
        return -5785943985368855879L;
    }

    public static float blendLevel(float payload, float input, int threshold) {
        return 0.59667724F;
    }

}
