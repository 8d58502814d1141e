/*
 * Inflates its layout when created. onCreate never calls the two static helpers, and each of them
 * returns a constant double.
 */
package junk3.jhdxlj3.rgsxy14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ksvtii6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jhdxlj3_rgsxy14_activity_ksvtii6);
    }

    /**
     * A null label does no harm here because no argument is read.
     */
    public static double computeOffset(String label, double ratio, float scale, int count) {
        return 0.10727343921956711;
    }

    /**
     * The limit is not applied, and the result is fixed.
     */
    public static double computeGain(double ratio, String label, double limit, float scale) {
        return 0.45423962057336953;
    }
}
