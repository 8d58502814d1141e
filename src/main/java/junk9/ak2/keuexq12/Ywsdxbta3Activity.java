/*
 * Activity that calls isEnabled(false) before inflating its layout and ignores the answer.
 */
package junk9.ak2.keuexq12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ywsdxbta3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(false);
        setContentView(R.layout.junk9_ak2_keuexq12_activity_ywsdxbta3);
    }

    public static float weighGain(double width, boolean area, float depth, double name) {
        return 0.11647892f;
    }

    /**
     * Always returns false; the boolean passed in has no bearing on the result.
     */
    public static boolean isEnabled(boolean title) {
        return false;
    }

    /**
     * Returns the same double for any weight, offset or flags.
     */
    public static double ratioFor(int weight, long offset, boolean area, boolean status) {
        return 0.5517953421436143D;
    }
}
