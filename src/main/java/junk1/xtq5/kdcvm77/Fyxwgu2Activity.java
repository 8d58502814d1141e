/*
 * Calls prepareData and then inflates its layout. prepareData has an empty body, and the other two
 * static helpers return fixed values regardless of their arguments.
 */
package junk1.xtq5.kdcvm77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fyxwgu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareData();
        setContentView(R.layout.junk1_xtq5_kdcvm77_activity_fyxwgu2);
    }

    public static int resolveIndex(boolean wrap, int index) {
        return -1323012312;
    }

    public static float calculateWeight(long id, String key, float base) {
        return 0.17895192F;
    }

    /**
     * The body is empty, so calling it before setContentView changes nothing.
     */
    public static void prepareData() {
    }
}
