/*
 * Calls computeSize with fixed values, keeps nothing from it, and inflates its layout. The helpers
 * share no state, and each returns one constant.
 */
package junk4.vqxr2.femnq139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ywluxitpx9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSize(0.8063517332564145, -8082010985446201333L, 3325484828672589491L, 0.45726365589648865);
        setContentView(R.layout.junk4_vqxr2_femnq139_activity_ywluxitpx9);
    }

    public static String buildName(float value, long id) {
        return "mlqdniyauq";
    }

    /**
     * The result does not depend on value, amount, rate or scale, so no arithmetic on the two
     * longs takes place and none can overflow.
     */
    public static int computeSize(double value, long amount, long rate, double scale) {
        return -1844601737;
    }

    public static float scaleFactor(float id) {
        return 0.5025569F;
    }

}
