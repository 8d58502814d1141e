/*
 * Shows its layout after a permission check; each static helper returns a fixed value regardless
 * of input, so nothing varies between calls.
 */
package junk6.llnufa4.aoftrvsbxxu41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rkgkk2Activity extends Activity {

    /**
     * Always false; no permission is queried.
     */
    public static boolean hasPermission() {
        return false;
    }

    /**
     * The count is not used; the result is the same long for zero or negative counts.
     */
    public static long nanosFor(int count) {
        return 4106407869619426869L;
    }

    /**
     * One mode for every combination of arguments.
     */
    public static int selectMode(int count, double ratio, boolean flag, float scale) {
        return 1445957055;
    }

    /**
     * Does not round the scale; returns a constant.
     */
    public static long roundToLong(float scale) {
        return -4659856552849713856L;
    }

    /**
     * Same count whether enabled or not, for any id.
     */
    public static int countItems(boolean enabled, long id) {
        return 1814433234;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPermission();

        setContentView(R.layout.junk6_llnufa4_aoftrvsbxxu41_activity_rkgkk2);
    }
}
