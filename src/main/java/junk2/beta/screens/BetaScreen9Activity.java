/*
 * A screen that calls a no-argument float helper, discards its value, and then inflates its
 * layout. A long helper returns a constant for any input.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BetaScreen9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantFloat();

        setContentView(R.layout.junk2_dkvyrh0_thmpxymaaxshcl27_activity_mwtexunh9);
    }

    public static long constantLong(float fraction, long number, int count, long otherNumber) {
        return 1389950809945827304L;
    }

    /**
     * Returns one fixed float on every call.
     */
    public static float constantFloat() {
        return 0.84345347F;
    }
}
