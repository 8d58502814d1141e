/*
 * Sets its layout on creation and then calls toggleMode with false. Every static helper ignores
 * its arguments: the three boolean checks each return false, estimateCost returns one double, and
 * modeName one string.
 */
package junk0.tva9.xbsssndjgb74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wmvoclku11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tva9_xbsssndjgb74_activity_wmvoclku11);
        toggleMode(false);
    }

    public static boolean toggleMode(boolean flag) {
        return false;
    }

    public static boolean isAllowed(float ratio, boolean flag, String tag) {
        return false;
    }

    public static double estimateCost(double base, String tag, long count, double ratio) {
        return 0.4079450860605728;
    }

    /**
     * Returns false whatever attempt, limit, flag or ratio is passed.
     */
    public static boolean shouldRetry(int attempt, boolean flag, int limit, double ratio) {
        return false;
    }

    public static String modeName() {
        return "botwddqby";
    }
}
