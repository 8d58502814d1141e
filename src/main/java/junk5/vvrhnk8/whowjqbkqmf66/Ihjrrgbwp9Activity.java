/*
 * Sets the layout first and then calls resolveMode; because that helper only returns a constant,
 * the order has no visible effect, and the other helpers likewise return constants without reading
 * their arguments.
 */
package junk5.vvrhnk8.whowjqbkqmf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ihjrrgbwp9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vvrhnk8_whowjqbkqmf66_activity_ihjrrgbwp9);
        resolveMode(0.34956324f);
    }

    public static int resolveMode(float value) {
        return -128955662;
    }

    public static double estimateLoad(long stamp, int factor) {
        return 0.6734321816095815;
    }

    /**
     * Returns a fixed negative long, so no conversion of units takes place.
     */
    public static long toMillis(float units) {
        return -5685428925874344979L;
    }

    /**
     * Returns 0.5572873502566855; input and maxLength are not read, so null or negative values are
     * accepted.
     */
    public static double calculateWeight(float baseWeight, long stamp, String input, int maxLength) {
        return 0.5572873502566855;
    }

    /**
     * Returns false for every mode, null included.
     */
    public static boolean isSupported(String mode) {
        return false;
    }

}
