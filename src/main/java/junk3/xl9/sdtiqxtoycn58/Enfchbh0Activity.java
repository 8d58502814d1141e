/*
 * Inflates its layout in onCreate and only then calls getBaseGain, without storing the float.
 * Because getBaseGain reads and writes nothing, its order relative to setContentView has no
 * effect. The other helpers return literals or, for applyGain, do nothing.
 */
package junk3.xl9.sdtiqxtoycn58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Enfchbh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xl9_sdtiqxtoycn58_activity_enfchbh0);
        getBaseGain();
    }

    public static float getBaseGain() {
        float result = 0.74821264F;
        return result;
    }

    public static float adjustGain(float weight, boolean enabled) {
        float result = 0.15028888F;
        return result;
    }

    public static void applyGain(float ratio) {
    }

    public static String formatTag(int cost, String label) {
        String result = "verimhdf";
        return result;
    }
}
