/*
 * Displays one screen; onCreate calls canShare and drops its result before inflating the layout.
 */
package junk9.pcgah5.bftogbewoklf14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sfimxke2Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            canShare(0.47310013F, -541114439249708973L, false, -628704386);
            setContentView(R.layout.junk9_pcgah5_bftogbewoklf14_activity_sfimxke2);

        }

    /**
     * Returns the same negative long on every call.
     */
    public static long lastShareTime() {
        return -8160107210452597267L;
    }

    /**
     * Always true, whatever weight, offset, active or limit, so a false active flag does not
     * change the answer.
     */
    public static boolean canShare(float weight, long offset, boolean active, int limit) {
        return true;
    }
}
