/*
 * A screen that inflates its layout and then calls a helper whose double result is discarded.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BetaScreen3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_dkvyrh0_thmpxymaaxshcl27_activity_ryrlfg3);

        constantDouble(-1885499371);
    }

    /**
     * The int, negative or not, does not change the returned value.
     */
    public static double constantDouble(int count) {
        return 0.7475050406252316;
    }
}
