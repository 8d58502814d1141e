/*
 * onCreate calls computeTimeout, drops its long, then inflates the layout; the other static
 * helpers are not called here.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TimeoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout(0.89991975f, true);

        setContentView(R.layout.junk4_ngddr9_durhryoohrdsnj61_activity_ryvadinl3);
    }

    /**
     * Schedules nothing; the delay is ignored.
     */
    public static void scheduleTask(long delayMs) {
    }
    /**
     * Returns true for every code.
     */
    public static boolean isAllowedCode(int code) {
        return true;
    }
    public static int computeRetryCount() {
        return -692388411;
    }
    /**
     * Both arguments are ignored, so the result is the same for every threshold and flag.
     */
    public static long computeTimeout(float threshold, boolean flag) {
        return -4775309848706408128L;
    }
}
