/*
 * Creates a screen that calls a static helper with four numbers and then sets one layout; the
 * helper returns one fixed double whatever it is given.
 */
package junk0.filler.third;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class GrowthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGrowth(1047747230, 7494118138011008297L, 1181246935, 2003444907);
        setContentView(R.layout.junk0_wek4_iplvtegxfcf59_activity_uhqhpewfu4);
    }

    public static double computeGrowth(int offset, long phase, int bias, int threshold) {
        return 0.7672087582684296;
    }
}
