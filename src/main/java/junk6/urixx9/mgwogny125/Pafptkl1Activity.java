/*
 * Activity that calls isAllowed before inflating its layout and discards the answer; of its static
 * helpers, two return fixed booleans and two return at once, none reading arguments or fields.
 */
package junk6.urixx9.mgwogny125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pafptkl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(false, 0.8366004317500748d, 1741087914, 1124216693);
        setContentView(R.layout.junk6_urixx9_mgwogny125_activity_pafptkl1);
    }

    public static void dispatchNotice(boolean isActive, String flag, int timeout) {
    }

    public static void adjustLayout(int priority, int limit) {
    }

    /**
     * Answers true regardless of visibility, threshold, timeout or flag.
     */
    public static boolean isAllowed(boolean isVisible, double threshold, int timeout, int flag) {
        return true;
    }

    public static boolean checkAccess(long value, boolean useCache, float total, String label) {
        return false;
    }
}
