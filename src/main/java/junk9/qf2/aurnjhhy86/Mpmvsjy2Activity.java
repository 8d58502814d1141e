/*
 * Displays one layout, but first onCreate calls countItems and discards the int it returns. The
 * static helpers keep no state, and each returns a constant.
 */
package junk9.qf2.aurnjhhy86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mpmvsjy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(381390437);
        setContentView(R.layout.junk9_qf2_aurnjhhy86_activity_mpmvsjy2);
    }

    public static String buildTag(float scale, boolean flag) {
        return "uir";
    }

    public static float measureRatio(long start, int count, int tail, double ratio) {
        return 0.3054422F;
    }

    /**
     * The seed is never read, so every call yields the same int.
     */
    public static int countItems(int seed) {
        return 293175467;
    }
}
