/*
 * Inflates its layout in onCreate and then calls getPageScale with false. Each static helper
 * returns a literal and reads no state. getPageScale returns 0.10640752F for both values of
 * enlarged, and isFirstRun always answers false.
 */
package junk5.lyrets0.vvxcwob97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ayjob2Activity extends Activity {

    public static boolean isFirstRun() {
        return false;
    }

    public static float getPageScale(boolean enlarged) {
        return 0.10640752F;
    }

    public static double getAnimationSpeed() {
        return 0.872514935827744;
    }

    public static long getStepDelay(int step, String label) {
        return -1222483178661607213L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.junk5_lyrets0_vvxcwob97_activity_ayjob2);
        // Comes after setContentView, but since getPageScale changes nothing, this order has no
        // effect on the inflated views.
        getPageScale(false);
    }
}
