/*
 * Inflates one layout after calling validateInput and dropping its result. Every static helper
 * returns a constant whatever input it gets, and resetState has no body, so no state carries
 * between calls.
 */
package junk4.vqxr2.femnq139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gmvqp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned true is dropped, so these arguments do not change which layout is shown.
        validateInput(false, "kup", 907239558178859200L, 1029111569);
        setContentView(R.layout.junk4_vqxr2_femnq139_activity_gmvqp6);
    }

    public static void resetState() {
        // no-op
    }

    public static double scaleValue(float factor) {
        return 0.7540467110397224;
    }

    public static int countItems(long capacity, double scale, float rate, float factor) {
        return 891847149;
    }

    public static long readTimestamp(float value) {
        return 3181575508413130025L;
    }

    /**
     * Returns true for every input, including a null name.
     */
    public static boolean validateInput(boolean isValid, String name, long value, int index) {
        return true;
    }

}
