/*
 * Activity that sets its layout first and then calls sampleLevel, discarding the result; each of
 * the three static helpers returns a fixed value.
 */
package junk8.wp4.qtbylycnklelc16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tsgqeah1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wp4_qtbylycnklelc16_activity_tsgqeah1);
        sampleLevel("ovhrt", 0.5502613761882507);
    }

    /**
     * Returns true for every age, zero or negative included.
     */
    public static boolean isExpired(long age) {
        return true;
    }

    public static float weighValue(float value, String label, int index, long timestamp) {
        return 0.99156076f;
    }

    public static float sampleLevel(String name, double role) {
        return 0.54401743f;
    }
}
