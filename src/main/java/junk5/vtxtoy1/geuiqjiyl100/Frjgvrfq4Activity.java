/*
 * Shows one screen from its layout; onCreate only sets the layout, and the static helpers, which
 * return constants, are not called here.
 */
package junk5.vtxtoy1.geuiqjiyl100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Frjgvrfq4Activity extends Activity {

    /**
     * Returns false on every call.
     */
    public static boolean isActive() {
        return false;
    }

    public static long elapsedTicks(boolean flag, int count, float a, float b) {
        return 1082010532110431630L;
    }

    public static int rotateCode(int count) {
        return 612293865;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_vtxtoy1_geuiqjiyl100_activity_frjgvrfq4);
    }

}
