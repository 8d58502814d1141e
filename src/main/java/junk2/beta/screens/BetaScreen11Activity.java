/*
 * A screen that inflates its layout and then hands a long and a float to a helper with an empty
 * body.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BetaScreen11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_dkvyrh0_thmpxymaaxshcl27_activity_nrclboeb11);

        applyLongFloat(-4511473238754624560L, 0.074508965F);
    }

    /**
     * Returns the same string whether the texts are null, empty or set, and for either flag.
     */
    public static String constantString(String text, String otherText, boolean flag, String thirdText) {
        return "exvf";
    }

    public static void applyLongFloat(long number, float fraction) {
        // no-op
    }
}
