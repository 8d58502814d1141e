/*
 * Calls computeDelay, ignores its result, then inflates the layout; computeDelay returns one
 * constant for any input.
 */
package junk1.xtq5.kdcvm77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Frnqph13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(false, 0.5454914305526554, 1273001862413378802L);
        setContentView(R.layout.junk1_xtq5_kdcvm77_activity_frnqph13);
    }

    /**
     * Neither immediate, factor nor base affects the returned value.
     */
    public static long computeDelay(boolean immediate, double factor, long base) {
        return -555962475450370147L;
    }
}
