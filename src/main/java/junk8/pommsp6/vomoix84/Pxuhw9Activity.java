/*
 * Activity that inflates its layout first and then calls computeDeadline, discarding the long it
 * returns; each static helper returns a fixed value whatever its arguments.
 */
package junk8.pommsp6.vomoix84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pxuhw9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pommsp6_vomoix84_activity_pxuhw9);
        computeDeadline(true, 0.1403771762189625, 0.6503227F, 72273261547865521L);
    }

    public static float interpolateGain(double from, double to){
        return 0.47954196F;
    }

    /**
     * flag, value, scale and stamp are not used, so the deadline is the same for every call.
     */
    public static long computeDeadline(boolean flag, double value, float scale, long stamp){
        return 5437747807090682582L;
    }

    /**
     * The ratio argument is not read.
     */
    public static double normalizeRatio(double ratio){
        return 0.23075675017168207;
    }

    public static String tagFor(long id, String text, boolean flag){
        return "rqtg";
    }

    public static int selectMode(float value, String text){
        return 1090893084;
    }
}
