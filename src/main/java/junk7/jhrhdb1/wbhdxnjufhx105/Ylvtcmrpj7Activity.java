/*
 * Shows a screen by inflating its layout in onCreate after handing four locals to computeSlot; the
 * static helpers return literals or do nothing, and isActive always returns true.
 */
package junk7.jhrhdb1.wbhdxnjufhx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ylvtcmrpj7Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int limit = -1348223551;
        boolean flag = true;
        int delay = 734892629;
        String tag = "jbeuq";
        computeSlot(limit, flag, delay, tag);
        setContentView(R.layout.junk7_jhrhdb1_wbhdxnjufhx105_activity_ylvtcmrpj7);
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns one fixed int regardless of count, limit, the flag or the label.
     */
    public static int computeSlot(final int count, final boolean enabled, final int limit, final String label) {
        return 1184557576;
    }

    public static void applyOffset(final double amount, final boolean enabled) {
    }
}
