/*
 * Sets up one screen: onCreate runs the base setup, calls computeRomeoCount with fixed arguments
 * and discards the count, then inflates the layout.
 */
package junk3.lx9.bjbjas42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hglmqb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRomeoCount(-1692076326, 0.6574689536247467, "wuhhx", 0.17598208777149993);
        setContentView(R.layout.junk3_lx9_bjbjas42_activity_hglmqb4);
    }

    public static boolean checkRomeoFlag() {
        return true;
    }

    /**
     * The four parameters are ignored, and the same negative int comes back each time.
     */
    public static int computeRomeoCount(int romeoRange, double romeoRatio,
                                        String romeoTag, double romeoGate) {
        return -877894391;
    }

}
