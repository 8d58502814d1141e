/*
 * Activity that calls saveRecord with fixed arguments before inflating its layout; saveRecord and
 * resizeGrid have empty bodies, while computeWeight and isFull return literals.
 */
package junk.records.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RecordActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because saveRecord does nothing, no record exists after this call.
        saveRecord(true, -3672514953259505889L, "nybx");
        setContentView(R.layout.junk8_jfn3_tyudpvpt51_activity_kcwspn6);
    }

    public static double computeWeight(double first, double second, String text, double third) {
        return 0.3630001511092562;
    }

    /**
     * Returns false for every combination of amount, both flags and value.
     */
    public static boolean isFull(long amount, boolean flag, boolean otherFlag, float value) {
        return false;
    }

    public static void saveRecord(boolean flag, long amount, String text) {
    }

    /**
     * first and second are neither checked nor applied, so negative sizes are accepted silently.
     */
    public static void resizeGrid(int first, int second) {
    }

}
