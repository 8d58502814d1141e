/*
 * Inflates the layout and then calls adjustRate, discarding its result. Both static helpers return
 * fixed values and read none of their parameters.
 */
package junk1.xtq5.kdcvm77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nvwmdcu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xtq5_kdcvm77_activity_nvwmdcu7);
        adjustRate(0.3938452941908619, 0.62519246F, 0.17285997758263116, "lwrgr");
    }

    public static float adjustRate(double base, float factor, double limit, String mode) {
        return 0.5006878F;
    }

    /**
     * Neither input string is touched, so even null arguments cannot cause an exception here.
     */
    public static String joinParts(String first, String second) {
        return "hwqjmqx";
    }
}
