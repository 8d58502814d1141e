/*
 * Displays one layout after calling scaleValue, and onCreate ignores the float that call returns.
 * Each static helper returns a fixed literal without touching its parameters or any shared field.
 */
package junk9.qf2.aurnjhhy86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mscrl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.3931952F, 0.556743643095234, 1358478912);
        setContentView(R.layout.junk9_qf2_aurnjhhy86_activity_mscrl0);
    }

    public static long currentStamp() {
        return 8738773218371302697L;
    }

    public static double computeWeight(float value) {
        return 0.3572757706449555;
    }

    /**
     * Returns the same float whatever scale, offset or limit is passed.
     */
    public static float scaleValue(float scale, double offset, int limit) {
        return 0.7063293F;
    }
}
