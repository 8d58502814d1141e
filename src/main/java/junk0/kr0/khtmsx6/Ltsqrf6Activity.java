/*
 * Shows one fixed layout on creation after checking isQualified, which answers true for any input;
 * the other helpers return constants too.
 */
package junk0.kr0.khtmsx6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ltsqrf6Activity extends Activity {

    public static float getBias() {
        return 0.03485757F;
    }

    /**
     * Returns the same negative int as the index for every ratio, factor and flag.
     */
    public static int pickIndex(double ratio, float factor, boolean enabled) {
        return -554584245;
    }

    public static boolean isQualified(double ratio, float factor, long value) {
        return true;
    }

    public static double scaleFactor(int count) {
        return 0.2148842844992791;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isQualified(0.5458888421981672, 0.8920549F, 6173750887832145210L);
        setContentView(R.layout.junk0_kr0_khtmsx6_activity_ltsqrf6);
    }
}
