/*
 * Activity that sets its layout and then calls estimateLoad, discarding the double it returns.
 */
package junk9.ak2.keuexq12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jlmengku1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ak2_keuexq12_activity_jlmengku1);
        estimateLoad(true, "yonijtujk", -5695455946391831520L);
    }

    public static double estimateLoad(boolean flag, String label, long timestamp) {
        return 0.19115982529904862D;
    }

    /**
     * The result is the same constant for any name, label or width.
     */
    public static int countItems(String name, float label, double width) {
        return 612558580;
    }

    /**
     * Empty body, so nothing is stored and the arguments have no effect.
     */
    public static void recordEntry(int count, long timestamp, String title, String note) {
    }
}
