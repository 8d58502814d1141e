/*
 * Shows one fixed layout on creation after reading a ratio; each static helper returns a constant
 * regardless of its flag, text or count.
 */
package junk0.kr0.khtmsx6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Opvsu3Activity extends Activity {

    public static float getRatio(boolean enabled) {
        return 0.35724843F;
    }

    /**
     * Gives the same offset for null, empty or any other text.
     */
    public static int findOffset(String text, int count) {
        return -507784092;
    }

    public static double getLevel(boolean enabled, String text) {
        return 0.13511975787556063;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio(true);
        setContentView(R.layout.junk0_kr0_khtmsx6_activity_opvsu3);
    }
}
