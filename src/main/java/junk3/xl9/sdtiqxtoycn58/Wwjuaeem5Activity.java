/*
 * Sets up one screen: onCreate calls selectWeight with fixed arguments, does not keep the float,
 * and inflates the layout. selectWeight returns the same value for any rate, level or duration.
 */
package junk3.xl9.sdtiqxtoycn58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wwjuaeem5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectWeight(0.51736784F, -2114068858, -1136307994);
        setContentView(R.layout.junk3_xl9_sdtiqxtoycn58_activity_wwjuaeem5);
    }

    public static float selectWeight(float rate, int level, int duration) {
        float result = 0.1369127F;
        return result;
    }
}
