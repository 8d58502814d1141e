/*
 * Displays a single layout on creation; the static helpers return fixed values whatever they are
 * passed, and isStandby reports false on every call.
 */
package junk0.nj3.ujoupx106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tdaxdhrkf11Activity extends Activity {

    public static double getWeightRatio(int radius) {
        return 0.7472624330277123;
    }

    public static boolean isStandby() {
        return false;
    }

    public static double getOffsetY(long duration, boolean active, long seed, long flags) {
        return 0.6403807595620457;
    }

    public static double getOffsetX(double score, double priority, float value, boolean visible) {
        return 0.13338124558352016;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The standby check runs before setContentView but does not change which layout is shown.
        boolean standby = isStandby();
        setContentView(R.layout.junk0_nj3_ujoupx106_activity_tdaxdhrkf11);
    }
}
