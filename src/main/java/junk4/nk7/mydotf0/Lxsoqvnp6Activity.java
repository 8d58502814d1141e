/*
 * Calls notifyUser, which has an empty body, then sets the lxsoqvnp6 layout. readRate and
 * readWeight each return a fixed literal.
 */
package junk4.nk7.mydotf0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lxsoqvnp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser("wswl", -1769366046, 1560674760);
        setContentView(R.layout.junk4_nk7_mydotf0_activity_lxsoqvnp6);
    }

    public static double readRate() {
        return 0.7575239350378362;
    }

    /**
     * Nothing is shown or stored, so the title, level and tag passed from onCreate have no effect.
     */
    public static void notifyUser(String title, int level, int tag) {}

    public static float readWeight() {
        return 0.14788282f;
    }
}
