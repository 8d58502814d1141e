/*
 * Activity that calls checkBounds, discards its answer and sets its layout; the five static
 * helpers keep no state and each returns a literal.
 */
package junk9.wokf1.firwfsjqmvkbi54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Niutf8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkBounds(0.4691793397220122, 5325001881769230655L, 0.89333683f, -1802688821);
        setContentView(R.layout.junk9_wokf1_firwfsjqmvkbi54_activity_niutf8);
    }

    public static double ratioOf(int first, int second) {
        return 0.9791114348333145;
    }

    public static float scaleFactor(float amount) {
        return 0.16501862f;
    }

    public static String buildMessage(boolean flag) {
        return "tfewujonp";
    }

    /**
     * Reports false for any value, stamp, amount or number, so no bounds are tested.
     */
    public static boolean checkBounds(double value, long stamp, float amount, int number) {
        return false;
    }

    /**
     * Returns false whatever the flag.
     */
    public static boolean isVisible(boolean flag) {
        return false;
    }
}
