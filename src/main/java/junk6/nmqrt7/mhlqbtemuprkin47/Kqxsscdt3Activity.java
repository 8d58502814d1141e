/*
 * Shows its layout after calling a state describer whose fixed string is not stored.
 */
package junk6.nmqrt7.mhlqbtemuprkin47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kqxsscdt3Activity extends Activity {

    /**
     * Same description for every scale and both flags; the arguments are not inspected.
     */
    public static String describeState(float scale, boolean enabled, boolean flag) {
        return "niaenjvtvj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Happens before setContentView and changes no view or field.
        describeState(0.9028255f, false, true);

        setContentView(R.layout.junk6_nmqrt7_mhlqbtemuprkin47_activity_kqxsscdt3);
    }
}
