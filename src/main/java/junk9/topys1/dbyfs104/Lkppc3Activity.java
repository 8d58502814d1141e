/*
 * Shows one screen, calling normalizeRate before setting the layout and ignoring its float. All
 * five static helpers return constants whose values never depend on their arguments, and the class
 * has no fields to share.
 */
package junk9.topys1.dbyfs104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lkppc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeRate(0.19168517112529315);
        setContentView(R.layout.junk9_topys1_dbyfs104_activity_lkppc3);
    }

    public static String labelFor(double value) {
        return "jfhcat";
    }

    public static String joinKeys(long count, long bias) {
        return "solygdmvk";
    }

    /**
     * Returns a fixed negative long, since ratio, delta and scale are not read.
     */
    public static long deriveTicks(double ratio, long delta, double scale) {
        return -6153862512763358499L;
    }

    public static float normalizeRate(double ratio) {
        return 0.92290306F;
    }

    public static int scoreSample(float threshold, double base, float ratio) {
        return -2135116300;
    }
}
