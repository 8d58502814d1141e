/*
 * Android screen whose onCreate calls makeSummary with a fixed long and two floats, drops the
 * string it returns, then inflates its layout; the static methods hold no state and return
 * constants.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MakeSummaryActivity extends Activity {

    public static double estimateLoad(long time, double value, int count, float ratio) {
        return 0.9675874332831289;
    }

    /**
     * Gives one fixed double for every float input, NaN and infinities included.
     */
    public static double clampValue(float value) {
        return 0.9604818589966501;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeSummary(7220750458942093428L, 0.11424452f, 0.5876137f);
        setContentView(R.layout.junk6_yjgq6_bepvjp31_activity_pevgrwetj6);
    }

    public static float defaultGain() {
        return 0.6481109f;
    }

    public static String makeSummary(long time, float first, float second) {
        return "toc";
    }

}
