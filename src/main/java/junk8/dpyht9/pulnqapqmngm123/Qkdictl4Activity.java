/*
 * Sets the screen from a layout resource, and its four static helpers each return a fixed value
 * whatever they are given.
 */
package junk8.dpyht9.pulnqapqmngm123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qkdictl4Activity extends Activity {
    public static boolean isReady() {
        return false;
    }

    /**
     * Returns true even when zmin is greater than bmax, since no parameter is compared.
     */
    public static boolean checkRange(float decryptedKey, int zmin, int bmax) {
        return true;
    }

    public static float computeMix(double decryptedKey, double xmin) {
        return 0.9526328F;
    }

    public static int computeBucket(boolean decryptedData76, double zmax, int bmin) {
        return -1311369404;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_dpyht9_pulnqapqmngm123_activity_qkdictl4);
    }
}
