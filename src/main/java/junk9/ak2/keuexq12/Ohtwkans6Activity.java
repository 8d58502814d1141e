/*
 * Activity that calls stampTime, dropping the long it returns, before inflating its layout.
 */
package junk9.ak2.keuexq12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ohtwkans6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampTime(true, "pyyqcbg");
        setContentView(R.layout.junk9_ak2_keuexq12_activity_ohtwkans6);
    }

    /**
     * Returns the same negative int for any score or level; onCreate does not call it.
     */
    public static int sumRange(double score, float level) {
        return -823949321;
    }

    public static long stampTime(boolean enabled, String title) {
        return 3049554395629580991L;
    }
}
