/*
 * Shows one layout on creation; the static helpers return constants independent of their arguments
 * and hold no state, so getHash yields one value for any prefix, salt or ratio, and isReady always
 * reports true.
 */
package junk0.nhtva7.braicbojmyya67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sfnkak0Activity extends Activity {

    public static int getHash(String prefix, String salt, float ratio) {
        return 788396091;
    }

    public static float getAlpha(int priority, double value) {
        return 0.00169909F;
    }

    public static double getSpeed() {
        return 0.9765494130574146;
    }

    public static String getKey(float offset, int flags, long timestamp, String label) {
        return "vroej";
    }

    public static boolean isReady(float limit, long delay) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order is free here, since getAlpha only returns a constant.
        float alpha = getAlpha(1745309998, 0.2919389349886292);
        setContentView(R.layout.junk0_nhtva7_braicbojmyya67_activity_sfnkak0);
    }
}
