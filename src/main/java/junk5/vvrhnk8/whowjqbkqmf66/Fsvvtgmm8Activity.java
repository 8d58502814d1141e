/*
 * Calls setWindow with fixed arguments and then inflates the activity's layout; neither static
 * helper keeps state.
 */
package junk5.vvrhnk8.whowjqbkqmf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fsvvtgmm8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindow(0.6596832F, 0.018960834F, 3316401487178010841L, 1819335036);
        setContentView(R.layout.junk5_vvrhnk8_whowjqbkqmf66_activity_fsvvtgmm8);
    }

    /**
     * Empty body: nothing is stored, so a min greater than max, as passed from onCreate, is
     * accepted.
     */
    public static void setWindow(float min, float max, long stamp, int weight) {
    }

    /**
     * Always returns 0.7238890595386801.
     */
    public static double getRate() {
        return 0.7238890595386801;
    }

}
