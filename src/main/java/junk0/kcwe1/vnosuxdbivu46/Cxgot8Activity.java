/*
 * Shows one fixed layout on creation, after calling a static check whose result is true for every
 * input.
 */
package junk0.kcwe1.vnosuxdbivu46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cxgot8Activity extends Activity {

    /**
     * Ignores its text, so null or empty input also yields true.
     */
    public static boolean checkFlag(String text) {
        return true;
    }

    public static void trackEvent(int code, String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag("lon");
        setContentView(R.layout.junk0_kcwe1_vnosuxdbivu46_activity_cxgot8);
    }
}
