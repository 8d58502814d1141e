/*
 * Shows one fixed layout on creation after calling applyOffset, which has an empty body; the other
 * static helpers return constants no matter what they are given.
 */
package junk0.kcwe1.vnosuxdbivu46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Moftsgje2Activity extends Activity {

    public static void applyOffset(long offset, boolean enabled, int count) {
    }

    public static float sampleRate(float first, float second, boolean enabled, long value) {
        return 0.40077347F;
    }

    public static String getName() {
        return "nol";
    }

    /**
     * Reports a match for any text and factor, including null text.
     */
    public static boolean matchPattern(String text, float factor) {
        return true;
    }

    /**
     * Returns one long for any float, including NaN or negative values.
     */
    public static long toMillis(float value) {
        return 6320623166358709899L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(11328748805770884L, false, 1666775357);
        setContentView(R.layout.junk0_kcwe1_vnosuxdbivu46_activity_moftsgje2);
    }
}
