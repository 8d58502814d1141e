/*
 * Applies an empty preset, then shows its own layout. buildKey always returns one fixed string, so
 * keys built from different thresholds are equal.
 */
package junk1.aedx0.vmpomoxhvlm65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ywgkd4Activity extends Activity {

    public static String buildKey(long threshold) {
        return "mjpsiiig";
    }

    /**
     * The body is empty, so none of the four arguments has any effect.
     */
    public static void applyPreset(long threshold, boolean fate, double timeout, boolean interval) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is returned or stored, so this call has no effect on the screen.
        applyPreset(-3546081296668995166L, true, 0.49647638727085897, true);
        setContentView(R.layout.junk1_aedx0_vmpomoxhvlm65_activity_ywgkd4);


    }
}
