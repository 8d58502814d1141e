/*
 * Shows one screen: onCreate calls mixValues, then sets the layout. mixValues returns the same
 * float for any a and b, and pickIndex always returns one negative int.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(-968962501, -715923887);
        setContentView(R.layout.junk7_gc9_lvfckklxacfi44_activity_mfqstie1);
    }

    public static float mixValues(int a, int b) {
        return 0.81051815f;
    }

    public static int pickIndex() {
        return -1794717877;
    }
}
