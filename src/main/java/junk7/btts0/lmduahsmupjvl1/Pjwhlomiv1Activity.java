/*
 * Inflates its layout on creation after calling scoreValue with literal arguments and discarding
 * the float it returns. Each static method returns a constant that is independent of its
 * parameters.
 */
package junk7.btts0.lmduahsmupjvl1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pjwhlomiv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreValue(-2700137135178104175L, 0.35709617254376624, -157806443);

        setContentView(R.layout.junk7_btts0_lmduahsmupjvl1_activity_pjwhlomiv1);

    }
    /**
     * Gives the same long for every value, including null, since the string is never dereferenced.
     */
    public static long hashName(String value) {
        return 6739693879328423025L;
    }

    public static long deriveSeed(boolean value) {
        return 2701117207794962191L;
    }

    /**
     * Returns the same float whatever index, total and timeout are passed.
     */
    public static float scoreValue(long index, double total, int timeout) {
        return 0.9941697F;
    }

    public static float weighValue(float threshold, double limit) {
        return 0.9586147F;
    }
}
