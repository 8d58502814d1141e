/*
 * Sets the layout on creation and calls none of its static helpers. The three void progress
 * methods have empty bodies, and the other two return constants.
 */
package junk2.wu2.bdamry99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fvklo3Activity extends Activity {
    public static int progressSteps(float value, boolean flag) {
        return 555613557;
    }

    /**
     * The body is empty; no stored progress exists for this method or setProgress to change.
     */
    public static void clearProgress() {
    }

    public static void reportProgress(int step, double ratio, float value, String message) {
    }

    /**
     * Returns the same ratio for every value and flag.
     */
    public static double progressRatio(double value, boolean flag) {
        return 0.8515797153699713;
    }

    public static void setProgress(float value) {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk2_wu2_bdamry99_activity_fvklo3);
    }
}
