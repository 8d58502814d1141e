/*
 * Shows its layout after calling readCounter and dropping the int it returns. The static helpers
 * either do nothing or return fixed values regardless of input.
 */
package junk7.eraou7.wmlnc113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Haocoilor0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readCounter();

        setContentView(R.layout.junk7_eraou7_wmlnc113_activity_haocoilor0);
    }
    public static int readCounter() {
        return 874132969;
    }

    public static void applyScale(float buffer) {
    }

    public static long pickSeed(boolean fallback, int flags) {
        return 3596636251063902452L;
    }

    /**
     * Returns true for any counter, limit and capacity, NaN values included.
     */
    public static boolean checkBounds(double counter, long limit, double capacity) {
        return true;
    }
}
