/*
 * Sets a fixed layout on creation after calling sumDurations. That method returns one long for any
 * seed, scale and input, and thresholdFor and formatDuration likewise return constants without
 * reading their arguments.
 */
package junk0.tva9.xbsssndjgb74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ygprw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumDurations(-328955417, 0.48639017f, 0.2753208275202583);
        setContentView(R.layout.junk0_tva9_xbsssndjgb74_activity_ygprw1);
    }

    public static long sumDurations(int seed, float scale, double input) {
        return 4614236338805250822L;
    }

    public static float thresholdFor(int index) {
        return 0.22485733f;
    }

    public static String formatDuration(long duration) {
        return "esibscgcty";
    }
}
