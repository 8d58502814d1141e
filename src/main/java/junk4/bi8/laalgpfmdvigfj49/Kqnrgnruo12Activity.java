/*
 * Activity that only calls the superclass onCreate and sets its layout. Its static helpers are not
 * called from it, and they either return constants or do nothing.
 */
package junk4.bi8.laalgpfmdvigfj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kqnrgnruo12Activity extends Activity {
    public static void resetState() {
    }

    /**
     * Returns the same double for any amount, including zero or negative values.
     */
    public static double estimateSize(long amount) {
        return 0.7165955366737249;
    }

    /**
     * Intensity is ignored.
     */
    public static int measureWidth(double intensity) {
        return 1358036717;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bi8_laalgpfmdvigfj49_activity_kqnrgnruo12);
    }
}
