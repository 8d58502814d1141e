/*
 * Shows its own layout, then reads a threshold and drops it. Both helpers return constants and
 * keep no state.
 */
package junk1.dd7.gdnlybipqrsqu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Slqapuve10Activity extends Activity {

    /**
     * Takes no input and always returns the same threshold.
     */
    public static double getThreshold() {
        return 0.7220776962724733;
    }

    /**
     * The password and note are not read, so the label is the same for every call.
     */
    public static String lookupLabel(String password, int note) {
        return "wgymygph";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dd7_gdnlybipqrsqu19_activity_slqapuve10);
        getThreshold();
    }

}
