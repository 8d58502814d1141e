/*
 * Inflates its layout first and only then runs a validation helper, which returns false for every
 * input and changes nothing on screen; the other helpers return constants.
 */
package junk5.rh9.xvjoplwkghkdtr53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sgigdsmnh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rh9_xvjoplwkghkdtr53_activity_sgigdsmnh4);
        validateInput(0.10025197F, "vavybhh", 6824128402512930413L, 1880593947);
    }
    public static boolean validateInput(float threshold, String mode, long stamp, int index) { return false; }
    /**
     * Returns the same value on each call.
     */
    public static long readStamp() { return 2842512737342523537L; }
    public static double estimateLoad(boolean flag, int count, double weight) { return 0.8576842603813171; }
}
