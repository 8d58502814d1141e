/*
 * onCreate inflates the layout before calling computeMargin, whose constant result is discarded.
 * All three helpers return constants and read no arguments.
 */
package junk7.pdmrqw0.myjcdglo49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tmbqy8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pdmrqw0_myjcdglo49_activity_tmbqy8);
        computeMargin();
    }

    public static float computeMargin() {
        return 0.09464568F;
    }

    public static double computeRate() {
        return 0.21450184189301957;
    }

    /**
     * The result is fixed, and a null label causes no error because label is never read.
     */
    public static float computeOffset(boolean accepted, int count, String label, double ratio) {
        return 0.26623005F;
    }
}
