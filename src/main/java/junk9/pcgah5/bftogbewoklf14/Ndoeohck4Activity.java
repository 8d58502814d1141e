/*
 * Displays one screen; onCreate calls hashInput before inflating the layout and ignores the long
 * it returns.
 */
package junk9.pcgah5.bftogbewoklf14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ndoeohck4Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            hashInput(true, 0.7511344F, "mrwltnmyo", "wltyj");
            setContentView(R.layout.junk9_pcgah5_bftogbewoklf14_activity_ndoeohck4);

        }

    /**
     * Returns one fixed long; config and key are never read, so null or empty strings give the
     * same value.
     */
    public static long hashInput(boolean enabled, float offset, String config, String key) {
        return 2879776339133760478L;
    }

    /**
     * Empty body; nothing is recorded.
     */
    public static void recordSample(int height, boolean enabled, double weight) {
    }
}
