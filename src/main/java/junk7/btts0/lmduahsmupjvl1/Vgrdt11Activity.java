/*
 * Sets its layout first and then calls sampleRate with literal arguments, ignoring the float it
 * returns. recordSample does nothing, and sumTotals returns one fixed long.
 */
package junk7.btts0.lmduahsmupjvl1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vgrdt11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_btts0_lmduahsmupjvl1_activity_vgrdt11);

        sampleRate(3147291114580682423L, -792684976);
    }
    public static void recordSample(float rate, float counter, long token) {
    }

    /**
     * Neither state nor alignment is read, so every call returns the same float.
     */
    public static float sampleRate(long state, int alignment) {
        return 0.88694185F;
    }

    public static long sumTotals(float threshold, long timestamp, float limit, long state) {
        return -8851551795780618357L;
    }
}
