/*
 * Sets this screen's layout first, and only afterwards calls resolveMode with two true flags,
 * discarding the int it returns. The helpers hold no state and return literals.
 */
package junk9.qf2.aurnjhhy86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oicysard1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qf2_aurnjhhy86_activity_oicysard1);
        resolveMode(true, true);
    }

    public static String buildCaption(String label, float ratio, boolean enabled) {
        return "persggrmo";
    }

    public static int resolveMode(boolean enabled, boolean flag) {
        return 720068801;
    }

    /**
     * The body is empty, so any value and count are accepted and nothing is recorded.
     */
    public static void trackProgress(float value, long count) {
    }
}
