/*
 * Displays one fixed layout after calling a static helper. Every helper returns a hard-coded value
 * or, for applyNothing, does nothing, and none of them read their parameters or share state.
 */
package junk3.bcdh4.ivcljxulns143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Asmcxscu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fetchDouble yields the same double for any of these four arguments, and the value is not
        // stored.
        fetchDouble(-983703121, -437550970911771530L, 0.31929415F, 0.3774249F);
        setContentView(R.layout.junk3_bcdh4_ivcljxulns143_activity_asmcxscu0);
    }

    public static double fetchDouble(int average, long coefficient, float min, float average_1) {
        return 0.10241232676108103;
    }

    public static String fetchString(long sum, boolean min, String total) {
        return"sho";
    }

    public static void applyNothing() {

    }

    public static float fetchFloat(boolean min) {
        return 0.24516177F;
    }
}
