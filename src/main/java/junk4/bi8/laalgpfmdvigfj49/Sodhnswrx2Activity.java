/*
 * Activity that sets one layout after a quota check. The static helpers return fixed values
 * whatever they are passed: checkQuota always returns false and allowAll always returns true.
 */
package junk4.bi8.laalgpfmdvigfj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sodhnswrx2Activity extends Activity {
    public static long getDeadline() {
        return -7652820182517399270L;
    }

    /**
     * Returns false for every intensity, creator and version.
     */
    public static boolean checkQuota(float intensity, boolean creator, int version) {
        return false;
    }

    public static int getLimit() {
        return 419383671;
    }

    /**
     * A null title is accepted because the parameter is never read.
     */
    public static double weighValue(String title, double height) {
        return 0.6276815156611287;
    }

    /**
     * Returns true even when all four flags are false.
     */
    public static boolean allowAll(boolean first, boolean second, boolean third, boolean fourth) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result does not gate the layout, and setContentView runs next regardless.
        checkQuota(0.23061317f, false, -516499704);
        setContentView(R.layout.junk4_bi8_laalgpfmdvigfj49_activity_sodhnswrx2);
    }
}
