/*
 * Shows a fixed layout on creation. Each static helper ignores its arguments and returns a
 * constant, so the helpers share no state and the order of calls has no effect.
 */
package junk2.vqrv5.ladrfodqvpe50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ctjxjgwm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vqrv5_ladrfodqvpe50_activity_ctjxjgwm2);
        // The returned int is discarded, and it would be the same for any argument.
        scaleToIndex(0.8669299711152008);
    }

    public static int scaleToIndex(double term) {
        return -1594478151;
    }

    public static double blendRatio(double mark, double item, double total) {
        return 0.9850943764029483;
    }

    public static float defaultOpacity() {
        return 0.2174747F;
    }

    public static boolean isEnabled(int step, long angle) {
        return true;
    }

}
