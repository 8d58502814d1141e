/*
 * Shows one fixed layout after calling lengthOf; each of its four static helpers returns a
 * constant and reads none of its arguments.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LengthActivity extends Activity {
    public static long idFor(int count) {
        return -6830709351775835947L;
    }

    public static float scaleOf(double amount, double other, String label, double weight) {
        return 0.34981716F;
    }

    /**
     * Returns the same negative int for any name, including null or empty.
     */
    public static int lengthOf(String name) {
        return -1228679280;
    }

    public static long timeFor(boolean flag) {
        return -6535770079744139588L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lengthOf("cysckv");

        setContentView(R.layout.junk5_sgp9_lqytdbsmwyne25_activity_niwbphk5);
    }
}
