/*
 * Sets up one screen from its layout after calling readLimit; both static helpers return constants
 * and read no state.
 */
package junk5.vvrhnk8.whowjqbkqmf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dpjpmoxgx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLimit();
        setContentView(R.layout.junk5_vvrhnk8_whowjqbkqmf66_activity_dpjpmoxgx4);
    }

    /**
     * Always returns the same negative int, -1660637490.
     */
    public static int readLimit() {
        return -1660637490;
    }

    /**
     * Returns true regardless of the four arguments.
     */
    public static boolean isEnabled(float threshold, boolean requireFeature, int value, long deadlineMillis) {
        return true;
    }
}
