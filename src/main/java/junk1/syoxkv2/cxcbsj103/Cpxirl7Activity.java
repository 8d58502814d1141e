/*
 * Shows a single layout once the activity is created, calling getDelay first without storing its
 * result. The static helpers hold no state and ignore their arguments, and each returns a fixed
 * value.
 */
package junk1.syoxkv2.cxcbsj103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cpxirl7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay();
        setContentView(R.layout.junk1_syoxkv2_cxcbsj103_activity_cpxirl7);
    }

    public static boolean isEnabled(int seed) {
        return true;
    }

    public static float getScale() {
        return 0.49648088F;
    }

    public static double getDelay() {
        return 0.86626450600059;
    }

    public static long computeOffset(float count, float limit) {
        return -3348976358234787152L;
    }
}
