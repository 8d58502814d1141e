/*
 * Displays one layout after calling computeRatio with a negative count and discarding its float.
 * Both helpers return literals that do not depend on their arguments, and they share no fields.
 */
package junk9.tpbaxr1.olfeyjerlnwia52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Duwrjawhy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(-1395468515, "rstesu");
        setContentView(R.layout.junk9_tpbaxr1_olfeyjerlnwia52_activity_duwrjawhy4);
    }

    /**
     * The limit is not read, so no range check applies to it.
     */
    public static int hashKey(String label, long seed, float scale, int limit) {
        return -1649923079;
    }

    public static float computeRatio(int count, String tag) {
        return 0.8250961F;
    }
}
