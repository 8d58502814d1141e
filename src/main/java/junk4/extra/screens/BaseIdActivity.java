/*
 * Inflates one layout in onCreate and then calls deriveBaseId, discarding its result; each static
 * helper returns a fixed value regardless of input.
 */
package junk4.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BaseIdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ie1_ctoxjqr2_activity_hmqmc3);
        // The returned long is dropped, and the call touches no view, so it does not need to come
        // after setContentView.
        deriveBaseId(0.63901436f, "frss", 0.9041227902281501, 0.7991269615888393);
    }

    public static boolean checkThreshold(float delta, int value, double ratio) {
        return false;
    }
    public static long deriveBaseId(float rate, String tag, double threshold, double value) {
        return 5822270222445461772L;
    }
    /**
     * Returns false for both true and false input.
     */
    public static boolean isEnabledFlag(boolean enabled) {
        return false;
    }
}
