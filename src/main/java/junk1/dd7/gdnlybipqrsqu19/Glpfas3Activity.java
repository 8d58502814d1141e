/*
 * Calls an empty rotation helper, then shows its own layout. The quality, bounds and ratio helpers
 * return constants and keep no shared state.
 */
package junk1.dd7.gdnlybipqrsqu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Glpfas3Activity extends Activity {

    /**
     * Returns one fixed int whatever the weight, timeout, angle or date.
     */
    public static int pickQuality(int weight, double timeout, float angle, String date) {
        return 910533149;
    }

    /**
     * Returns false for any size, weight or flag, so no input counts as in bounds.
     */
    public static boolean isInBounds(float size, float weight, boolean fate) {
        return false;
    }

    /**
     * The body is empty, so the negative quality passed from onCreate is not checked or used.
     */
    public static void applyRotation(boolean color, int quality) {

    }

    /**
     * The result is the same for true and false.
     */
    public static double computeRatio(boolean color) {
        return 0.5771653528268651;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyRotation(true, -483452110);
        setContentView(R.layout.junk1_dd7_gdnlybipqrsqu19_activity_glpfas3);


    }
}
