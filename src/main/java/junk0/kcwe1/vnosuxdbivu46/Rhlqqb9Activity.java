/*
 * Shows one fixed layout on creation after asking isActive, which always answers false; the static
 * helpers keep no state between calls.
 */
package junk0.kcwe1.vnosuxdbivu46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rhlqqb9Activity extends Activity {

    public static String buildKey(double ratio, long value) {
        return "nohhglfhpd";
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * Returns one long for any text, so distinct inputs share it.
     */
    public static long hashLabel(String text, float factor) {
        return 4211727315177403944L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk0_kcwe1_vnosuxdbivu46_activity_rhlqqb9);
    }
}
