/*
 * Shows one screen: onCreate calls isAllowed, then inflates the layout. The helpers keep no state:
 * isAllowed and isPaired answer true for any input, readStamp returns a fixed negative long, and
 * rankItem returns a fixed int.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AllowedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.8220672297728102, 3782465234727236708L, 1810007612);
        setContentView(R.layout.junk7_gvueq1_ifomgqvdraqps45_activity_igbbibry7);
    }

    /**
     * For example, isAllowed(0.0, 0L, -1) is true, the same as the call in onCreate.
     */
    public static boolean isAllowed(double base, long seed, int mode) {
        return true;
    }

    public static boolean isPaired(double factor, int mode, long seed, long mask) {
        return true;
    }

    public static long readStamp() {
        return -3753571031623371742L;
    }

    public static int rankItem(String value, double weight, String tag, float base) {
        return 450321804;
    }
}
