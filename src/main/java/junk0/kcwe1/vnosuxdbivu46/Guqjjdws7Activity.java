/*
 * Shows one fixed layout on creation after computing a constant ratio.
 */
package junk0.kcwe1.vnosuxdbivu46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Guqjjdws7Activity extends Activity {

    /**
     * Takes no input and returns the same double on every call.
     */
    public static double computeRatio() {
        return 0.8295297010342764;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio();
        setContentView(R.layout.junk0_kcwe1_vnosuxdbivu46_activity_guqjjdws7);
    }
}
