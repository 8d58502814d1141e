/*
 * Inflates the layout, then calls isOptionEnabled and drops its constant false. optionFactor and
 * getOptionLimit also return fixed values.
 */
package junk2.wu2.bdamry99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lbtfkt0Activity extends Activity {
    public static float optionFactor(double first, double second) {
        return 0.98708314F;
    }

    public static int getOptionLimit() {
        return 294101437;
    }

    /**
     * Returns false without consulting any stored option.
     */
    public static boolean isOptionEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk2_wu2_bdamry99_activity_lbtfkt0);
        isOptionEnabled();
    }
}
