/*
 * Activity that only inflates its layout; onCreate calls none of its four static helpers. Two have
 * empty bodies and two return fixed doubles whatever they are given.
 */
package junk9.ak2.keuexq12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Quogktgj10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ak2_keuexq12_activity_quogktgj10);
    }

    public static void resetScale(double width) {
    }

    public static double readWeight(String name) {
        return 0.7343350869784655D;
    }

    public static double averageValue(int value, int index, long width) {
        return 0.9320122670001736D;
    }

    /**
     * Empty body; no state or view changes.
     */
    public static void updateBadge(float offset, String label, int width, boolean flag) {
    }
}
