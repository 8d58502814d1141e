/*
 * Shows one fixed layout on creation; its static helpers each return a constant or do nothing,
 * whatever their arguments.
 */
package junk0.kcwe1.vnosuxdbivu46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hgjbpkw5Activity extends Activity {

    public static float scaleValue(boolean enabled, float factor) {
        return 0.6432502F;
    }

    public static void reset() {
    }

    public static int readCode(String text) {
        return -599055099;
    }

    public static long measureDelay(int first, int second, float factor) {
        return 7698519933238411165L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is inflated only after this call returns; the
        // flag and factor do not change the result.
        scaleValue(true, 0.7184402F);
        setContentView(R.layout.junk0_kcwe1_vnosuxdbivu46_activity_hgjbpkw5);
    }
}
