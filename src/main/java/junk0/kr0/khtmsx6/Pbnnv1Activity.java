/*
 * Shows one fixed layout on creation after computing a score, which is one double for every count,
 * even negative ones.
 */
package junk0.kr0.khtmsx6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pbnnv1Activity extends Activity {

    public static float averageValue(double first, double second) {
        return 0.54940945F;
    }

    /**
     * Any text, null included, normalizes to the same string.
     */
    public static String normalizeText(String text) {
        return "krdbyt";
    }

    public static double getScore(int count) {
        return 0.8050202768771506;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore(-842872483);
        setContentView(R.layout.junk0_kr0_khtmsx6_activity_pbnnv1);
    }
}
