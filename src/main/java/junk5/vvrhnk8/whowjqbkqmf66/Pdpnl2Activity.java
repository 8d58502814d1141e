/*
 * Calls matchesPattern with a fixed score and option before setting the layout; the static helpers
 * read no state and return constants.
 */
package junk5.vvrhnk8.whowjqbkqmf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pdpnl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPattern(0.2160033F, "gvvyqlqf");
        setContentView(R.layout.junk5_vvrhnk8_whowjqbkqmf66_activity_pdpnl2);
    }

    /**
     * Returns true for any score and option.
     */
    public static boolean matchesPattern(float score, String option) {
        return true;
    }

    public static float getConfidence() {
        return 0.07245231F;
    }

    /**
     * Returns a fixed negative long for every seed.
     */
    public static long getDelayMillis(int seed) {
        return -9035288190904757611L;
    }

    /**
     * Accepts any value, including null, by returning true.
     */
    public static boolean isAllowed(String value) {
        return true;
    }

}
