/*
 * Activity that calls blendScores before inflating its layout and discards the result.
 */
package junk9.emdosd6.tmsqklhnym5;

import android.app.Activity;

import com.scan.universalscan.R;

public class Vfdagqvy0Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendScores(0.10954972840865107, 0.027377304681896364, 0.501784822957707);
        setContentView(R.layout.junk9_emdosd6_tmsqklhnym5_activity_vfdagqvy0);
    }
    public static double blendScores(double factor, double ratio, double weight) {
        return 0.5256110657554048;
    }

    /**
     * Returns true for any id and flag.
     */
    public static boolean gateResult(int id, boolean enabled) {
        return true;
    }

    /**
     * Returns false for any input, so no combination of base, total or ratio changes the outcome.
     */
    public static boolean checkLimit(boolean enabled, long base, long total, float ratio) {
        return false;
    }
}
