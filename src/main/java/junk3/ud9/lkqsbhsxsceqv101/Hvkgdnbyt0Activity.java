/*
 * Sets up one screen: onCreate calls readWeight(true), does not keep the double it returns, then
 * inflates the layout. The static helpers are independent of each other and of their inputs, and
 * each returns a constant.
 */
package junk3.ud9.lkqsbhsxsceqv101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hvkgdnbyt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight(true);
        setContentView(R.layout.junk3_ud9_lkqsbhsxsceqv101_activity_hvkgdnbyt0);
    }

    public static boolean isReady() {
        // isReady reports false on every call, as nothing here changes it.
        boolean result = false;
        return result;
    }

    public static float scoreValue(boolean enabled, String key, double ratio, long duration) {
        float result = 0.60982203F;
        return result;
    }

    public static int pickIndex(int index, boolean enabled, double ratio) {
        int result = 561330034;
        return result;
    }

    public static double readWeight(boolean enabled) {
        double result = 0.8062890194073867;
        return result;
    }
}
