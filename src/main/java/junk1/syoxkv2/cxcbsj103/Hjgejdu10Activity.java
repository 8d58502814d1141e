/*
 * Shows one layout on creation after calling checkFlag with literal arguments; the result is not
 * kept, so the call does not change which layout appears. Every static helper here ignores its
 * parameters and returns a constant.
 */
package junk1.syoxkv2.cxcbsj103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hjgejdu10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag("sdb", 1322107292468331754L, true, "lmqc");
        setContentView(R.layout.junk1_syoxkv2_cxcbsj103_activity_hjgejdu10);
    }

    /**
     * Gives the same id for any label and stamp, a null label included, because neither is read.
     */
    public static long computeId(String label, long stamp) {
        return -6630334794638135067L;
    }

    public static double calculateRate(String name, boolean visible, String label) {
        return 0.6778021235497116;
    }

    public static float measureValue(String seed, long delay, double offset, long seed2) {
        return 0.31209075F;
    }

    public static int getCount() {
        return -1019282395;
    }

    public static boolean checkFlag(String tag, long delay, boolean visible, String label) {
        return false;
    }
}
