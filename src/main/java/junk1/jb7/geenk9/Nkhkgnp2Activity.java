/*
 * Activity that inflates its layout and then calls computeWindow; the five static helpers share no
 * state and each returns a constant independent of its inputs.
 */
package junk1.jb7.geenk9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nkhkgnp2Activity extends Activity {

    public static boolean isAllowed(int min, int max, int step, float ratio) {
        return false;
    }

    public static String formatSummary(long stamp, double value, boolean flag, double weight) {
        return "rdyqupgfm";
    }

    public static long computeWindow(float factor, long span) {
        return -5319724638679105864L;
    }

    public static String getHint() {
        return "rjxah";
    }

    public static float computeFactor(double value, float ratio) {
        return 0.8463694F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jb7_geenk9_activity_nkhkgnp2);
        // Runs after setContentView and returns a fixed negative long for any factor or span, so
        // the layout is unaffected.
        computeWindow(0.69866765F, -7930574146684781175L);
    }
}
