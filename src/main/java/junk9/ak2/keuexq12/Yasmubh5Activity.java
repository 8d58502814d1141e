/*
 * Activity that sets its layout and then calls setThreshold, an empty method, so no threshold is
 * stored. Of its five static helpers, onCreate calls only setThreshold; the rest return fixed
 * values.
 */
package junk9.ak2.keuexq12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yasmubh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ak2_keuexq12_activity_yasmubh5);
        setThreshold(604630470, true);
    }

    public static float sampleGain(double level, float total) {
        return 0.739381f;
    }

    public static void setThreshold(int width, boolean flag) {
    }

    /**
     * Returns false for any width, NaN and infinity included.
     */
    public static boolean isSaturated(float width) {
        return false;
    }

    public static float readOffset(int code, String tag) {
        return 0.44165528f;
    }

    public static int countSamples(float total, boolean flag) {
        return -819514574;
    }
}
