/*
 * Shows one screen from its layout; the static helpers either have empty bodies or return
 * constants, and none reads its arguments.
 */
package junk5.uvgd4.epklsqh28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sfcgind8Activity extends Activity {

    public static void storeFlag(boolean flag, int count) {
    }

    public static void emitSignal(int count, float a, float b, long stamp) {
    }

    /**
     * The same constant comes back for any a, b, c and text, so changing the weights has no
     * effect.
     */
    public static double combineWeights(double a, double b, double c, String text) {
        double avg = 0.5888995230357312;
        return avg;
    }

    public static String buildTag(float ratio, String text) {
        String tag = "ugtf";
        return tag;
    }

    public static boolean isEligible(float ratio, boolean flag, double value, boolean bonus) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No state is stored.
        storeFlag(true, 277596063);
        setContentView(R.layout.junk5_uvgd4_epklsqh28_activity_sfcgind8);
    }

}
