/*
 * Activity that calls flushQueue and then sets its layout; flushQueue has an empty body and the
 * other helpers return constants, so no queue or sampling state exists.
 */
package junk2.qtkec1.abbyiittq13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Skrat6Activity extends Activity {
    public static double estimateDensity(boolean firstFlag, boolean secondFlag, float ratio) {
        return 0.7179710714169745;
    }

    public static float sampleNoise() {
        return 0.2652921F;
    }

    public static void flushQueue() {
    }

    /**
     * Returns the same negative priority for any enabled flag, stamp or count.
     */
    public static int pickPriority(boolean enabled, long stamp, int count) {
        return -1007993683;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushQueue();
        setContentView(R.layout.junk2_qtkec1_abbyiittq13_activity_skrat6);
    }
}
