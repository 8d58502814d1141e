/*
 * Inflates the layout and afterwards calls computeRank, which returns a fixed double whatever
 * score and ratio are.
 */
package junk2.wklj9.aephtsm12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mrkkj3Activity extends Activity {
    public static boolean isPremium() {
        return true;
    }

    public static double computeRank(float score, double ratio) {
        return 0.07346409912074958;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk2_wklj9_aephtsm12_activity_mrkkj3);
        // The call comes after setContentView; the order has no effect, because computeRank
        // touches no views.
        computeRank(0.26704657F, 0.09924372684908211);
    }
}
