/*
 * Calls applySettings, whose body is empty, and then inflates the layout for this screen.
 */
package junk2.agr0.jdxufpqpis126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aeeegbi11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(true, -208950693, true);
        setContentView(R.layout.junk2_agr0_jdxufpqpis126_activity_aeeegbi11);
    }

    /**
     * Neither flag nor mode is stored, so passing persist as true keeps nothing across calls.
     */
    public static void applySettings(boolean enabled, int mode, boolean persist) {
    }
}
