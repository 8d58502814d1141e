/*
 * Inflates its layout in onCreate, then calls adjustOffset without keeping its float; since
 * adjustOffset only returns a literal, the call after setContentView alters nothing on screen.
 * getSuffix and buildCode also return fixed strings, buildCode regardless of threshold, factor or
 * level.
 */
package junk4.bcm7.yagossr3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dwufeopm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bcm7_yagossr3_activity_dwufeopm4);
        adjustOffset(-7133454209254348384L, 0.21156394F, "pugvfdrxui", -3925142908972789999L);
    }

    public static float adjustOffset(long speed, float bias, String label, long duration) {
        float result = 0.21487033F;
        return result;
    }

    public static String getSuffix() {
        String result = "lbowmxdmup";
        return result;
    }

    public static String buildCode(long threshold, double factor, float level) {
        String result = "uppelkcn";
        return result;
    }
}
