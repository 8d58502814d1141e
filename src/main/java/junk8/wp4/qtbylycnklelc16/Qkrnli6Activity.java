/*
 * Activity that calls isReady before inflating its layout; the returned true is not checked, so
 * setContentView runs in every case. Each static helper returns a constant that does not depend on
 * its arguments.
 */
package junk8.wp4.qtbylycnklelc16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qkrnli6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk8_wp4_qtbylycnklelc16_activity_qkrnli6);
    }

    public static int toCode(boolean flag) {
        return -2087859339;
    }

    public static long toTicks(float speed) {
        return 2885122420150095206L;
    }

    public static float scoreItem(long duration, String label, float size, String token) {
        return 0.36589122f;
    }

    public static boolean isReady() {
        return true;
    }
}
