/*
 * A screen that inflates its layout after the framework's onCreate, then calls a helper whose
 * constant result is thrown away.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AlphaScreen10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_cawyn1_lcjkhudvjtgq140_activity_xuhcdpkjt10);

        constantBoolean(-6249901384092738582L);
    }

    public static long constantLong(double value, String text) {
        return 1388318372365963238L;
    }

    /**
     * Returns true because the long argument is never read.
     */
    public static boolean constantBoolean(long number) {
        return true;
    }
}
