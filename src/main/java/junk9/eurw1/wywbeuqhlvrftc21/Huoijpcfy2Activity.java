/*
 * Activity that inflates its layout, then passes fixed values to an empty static hook; its other
 * helpers return fixed values.
 */
package junk9.eurw1.wywbeuqhlvrftc21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Huoijpcfy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_eurw1_wywbeuqhlvrftc21_activity_huoijpcfy2);
        notifyStatus(0.9616993f, 0.5849687729001503, "lgyxnv");
    }

    public static void notifyStatus(float factor, double value, String text) {
    }

    /**
     * Returns true on every call and reads no state.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Every index maps to the same int, so the result cannot tell inputs apart.
     */
    public static int mapIndex(int index) {
        return 639327879;
    }
}
