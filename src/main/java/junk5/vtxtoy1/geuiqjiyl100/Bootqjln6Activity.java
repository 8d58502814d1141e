/*
 * Shows one screen from its layout, and each static helper returns a constant no matter what
 * arguments it gets.
 */
package junk5.vtxtoy1.geuiqjiyl100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bootqjln6Activity extends Activity {

    public static long timeStamp(double value, boolean flag) {
        return -7660084808027928218L;
    }

    public static float pickWeight(boolean flag, double value) {
        return 0.90546703F;
    }

    /**
     * Returns true without reading text, flag or value, so null or empty text passes too.
     */
    public static boolean verifyInput(String text, boolean flag, double value) {
        return true;
    }

    public static float gainLevel(boolean flag, String text, float scale) {
        float base = 0.6588837F;
        return base;
    }

    public static double ratioOf(float ratio, boolean flag) {
        return 0.6729878241870487;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The check result is not kept, so the layout is set either way.
        verifyInput("ickknl", false, 0.48779394058621306);
        setContentView(R.layout.junk5_vtxtoy1_geuiqjiyl100_activity_bootqjln6);
    }

}
