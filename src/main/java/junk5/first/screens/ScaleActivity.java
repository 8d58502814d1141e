/*
 * Shows one fixed layout after calling scaleFor with a literal name; each static helper returns a
 * constant regardless of its arguments.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScaleActivity extends Activity {
    public static boolean checkFlag(boolean flag, float first, float second, long seed) {
        return false;
    }

    /**
     * Returns the same float for any name, including null, since the argument is never read.
     */
    public static float scaleFor(String name) {
        return 0.56071484F;
    }

    public static long hashSeed(boolean flag, float weight, String label, int index) {
        return -2137741339137971101L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFor("ejdfkh");

        setContentView(R.layout.junk5_qlv9_bfxdonap86_activity_aoaix9);
    }
}
