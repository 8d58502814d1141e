/*
 * Inflates one layout in onCreate and then calls computeDefaultRatio, discarding the double. The
 * other static helpers are not called here; each returns a constant and ignores its arguments.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class DefaultRatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ngddr9_durhryoohrdsnj61_activity_cfljxhe9);
        computeDefaultRatio();
    }

    /**
     * total has no effect on the result.
     */
    public static float computeScaleFactor(long total) {
        return 0.768783f;
    }
    public static double computeBlendRatio(double factor, String tag, float scale) {
        return 0.08591479728630147;
    }
    /**
     * Returns false for every combination of flags, so neither token nor the flags change the
     * outcome.
     */
    public static boolean isMatchingKey(String token, boolean selected, boolean disabled, boolean locked) {
        return false;
    }
    public static double computeDefaultRatio() {
        return 0.5828275904584578;
    }
}
