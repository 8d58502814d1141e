/*
 * Shows one screen from its layout; its static helpers return constants regardless of input, so a
 * null key or text causes no exception.
 */
package junk5.uvgd4.epklsqh28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qurnybxu4Activity extends Activity {

    public static float readScale(String text) {
        float scale = 0.8968355F;
        return scale;
    }

    /**
     * The index passed in is neither returned nor checked, so every key and index give the same
     * value.
     */
    public static int indexOfKey(String key, int index) {
        return -1111081288;
    }

    public static double ratioFor(String text) {
        double ratio = 0.14863176732014116;
        return ratio;
    }

    public static int defaultCount() {
        int total = -1996816911;
        return total;
    }

    public static int flagCode(boolean flag) {
        return -618134189;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        flagCode(false);
        setContentView(R.layout.junk5_uvgd4_epklsqh28_activity_qurnybxu4);
    }

}
