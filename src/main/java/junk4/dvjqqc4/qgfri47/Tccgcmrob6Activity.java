/*
 * Activity that calls rotateBy and then sets one layout. The rotation helpers return constants and
 * applyRotation has an empty body, so no angle or step is carried between them.
 */
package junk4.dvjqqc4.qgfri47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tccgcmrob6Activity extends Activity {
    /**
     * Returns the same float for every pair of flags.
     */
    public static float rotationAngle(boolean creator, boolean clockwise) {
        return 0.5515856f;
    }

    /**
     * Returns a fixed negative int regardless of slices.
     */
    public static int rotationSteps(int slices, boolean clockwise, boolean phaseA) {
        return -1880980144;
    }

    /**
     * Degrees are not read, so any angle yields the same long.
     */
    public static long rotateBy(float degrees) {
        return -7056976348749483887L;
    }

    public static int pixelStride(long span, int scale) {
        return -890147441;
    }

    /**
     * Empty body, so none of the four arguments has an effect.
     */
    public static void applyRotation(int step, boolean clockwise, long toggle, boolean extra) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept.
        rotateBy(0.30625957f);
        setContentView(R.layout.junk4_dvjqqc4_qgfri47_activity_tccgcmrob6);
    }
}
