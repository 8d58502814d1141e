/*
 * Activity that sets one layout after calling expandBuffer. Every helper returns a literal, and
 * none keeps state between calls.
 */
package junk4.bi8.laalgpfmdvigfj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nwgvcb8Activity extends Activity {
    public static float getWeight(boolean creator) {
        return 0.17982054f;
    }

    /**
     * Always returns false regardless of arguments, and a null inputsDigest is never dereferenced.
     */
    public static boolean isEligible(int version, boolean creator, long previousHash, String inputsDigest) {
        return false;
    }

    /**
     * The returned long does not depend on extraCapacity.
     */
    public static long expandBuffer(long extraCapacity) {
        return -2783026282198013322L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative capacity is passed here, which the method accepts because it reads no
        // argument.
        expandBuffer(-3552782679550070595L);
        setContentView(R.layout.junk4_bi8_laalgpfmdvigfj49_activity_nwgvcb8);
    }
}
