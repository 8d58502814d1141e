/*
 * Shows a screen by inflating its layout in onCreate after calling computeToken, a no-argument
 * method returning a fixed long; the other static helpers likewise return literals or do nothing.
 */
package junk7.jhrhdb1.wbhdxnjufhx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kpcdrj5Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken();
        setContentView(R.layout.junk7_jhrhdb1_wbhdxnjufhx105_activity_kpcdrj5);
    }

    public static void applyThreshold(final double amount) {
    }

    public static String buildLabel(long seed, double amount, int count, int limit) {
        return "yljngdarp";
    }

    public static int computeIndex(final long seed, final long offset, final String label) {
        return 1840376168;
    }

    public static long computeToken() {
        return 2422115159338610939L;
    }

    /**
     * Returns false for every input, so a caller branching on it always takes the false branch.
     */
    public static boolean checkValid(final float scale, final float limit, final String label) {
        return false;
    }
}
