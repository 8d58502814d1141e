/*
 * Displays one screen; onCreate inflates the layout first, then calls calculateOffset with fixed
 * arguments and drops its double result.
 */
package junk9.orgji9.jrxvqnh114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ourjfax1Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk9_orgji9_jrxvqnh114_activity_ourjfax1);

            calculateOffset(-4773710853720033837L, true, 0.38033354F, 0.91486907F);
        }

    /**
     * Result does not depend on duration, enabled or either offset.
     */
    public static double calculateOffset(long duration, boolean enabled, float offsetX, float offsetY) {
        return 0.15420492269008412;
    }
}
