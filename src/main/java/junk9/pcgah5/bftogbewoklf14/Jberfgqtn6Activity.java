/*
 * Displays one screen; onCreate inflates the layout, then calls computeFocus and drops the int.
 * The static helpers all return fixed values.
 */
package junk9.pcgah5.bftogbewoklf14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jberfgqtn6Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk9_pcgah5_bftogbewoklf14_activity_jberfgqtn6);

            computeFocus(0.42175984F, "ucwlqkvs", "hpdddsr");

        }

    public static int computeFocus(float level, String token, String label) {
        return -1454668502;
    }

    /**
     * Returns the same long regardless of frame, so it does not step from the frame passed in.
     */
    public static long nextFrameId(long frame) {
        return 1893962695336684225L;
    }

    public static double exposureLevel(boolean enabled) {
        return 0.15156720426857562;
    }

    /**
     * Always false for any epsilon, seen flag, page or hour.
     */
    public static boolean isStable(float epsilon, boolean seen, int page, int hour) {
        return false;
    }
}
