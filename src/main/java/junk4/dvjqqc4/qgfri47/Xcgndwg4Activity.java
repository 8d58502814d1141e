/*
 * Activity that computes an archive byte count, which is a fixed negative long, and then sets one
 * layout. Every archive helper returns a constant.
 */
package junk4.dvjqqc4.qgfri47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xcgndwg4Activity extends Activity {
    /**
     * Count, scale and baseline are all ignored, so a zero baseline causes no division.
     */
    public static double archiveScore(int count, double scale, double baseline) {
        return 0.29768974493657707;
    }

    public static double archiveRatio(float zoom, boolean shouldNormalize) {
        return 0.5502278002163142;
    }

    /**
     * Divisor is not used, so a value of zero does not throw.
     */
    public static long archiveBytes(double size, int divisor) {
        return -3124297862490543552L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept.
        archiveBytes(0.28292189880661356, 653469391);
        setContentView(R.layout.junk4_dvjqqc4_qgfri47_activity_xcgndwg4);
    }
}
