/*
 * Calls evaluateRatio with fixed arguments before setting its layout. evaluateRatio ignores all
 * four and returns the same float, so the call leaves the activity unchanged.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Panel5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateRatio(true, -922525762, -1082521560, -214180490054778171L);
        setContentView(R.layout.junk5_jvobxw2_ijkfreujyr7_activity_kugcjxppp5);
    }

    public static float evaluateRatio(final boolean demoIndex, final int scanData, final int composite, final long index3) {

        return 0.98671013f;
    }
}
