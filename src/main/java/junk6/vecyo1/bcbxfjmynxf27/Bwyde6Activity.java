/*
 * Calls buildLabel with fixed arguments, drops the returned string, then inflates a fixed layout.
 * None of the static helpers reads its parameters or any field, and each returns a constant, so
 * neither call order nor inputs change a result.
 */
package junk6.vecyo1.bcbxfjmynxf27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bwyde6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.31078588065130863, false, 0.5698027892302453);
        setContentView(R.layout.junk6_vecyo1_bcbxfjmynxf27_activity_bwyde6);
    }

    public static int pickIndex(boolean enabled, int count) {
        return 1616637844;
    }

    public static String buildLabel(double amount, boolean enabled, double scale) {
        return "hnmymdxj";
    }

    public static int defaultCount() {
        return -549259979;
    }

    public static double measureWeight(int count, String text) {
        return 0.6460759036006942;
    }
}
