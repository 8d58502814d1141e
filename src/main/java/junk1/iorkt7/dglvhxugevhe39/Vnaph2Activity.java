/*
 * Activity that calls isInRange before inflating its layout; its four static helpers keep no
 * state, with logMessage doing nothing and the others returning constants.
 */
package junk1.iorkt7.dglvhxugevhe39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vnaph2Activity extends Activity {

    public static long toMillis(double seconds) {
        return -1566664569808690192L;
    }

    public static boolean isInRange(double min, double max, int low, int high) {
        return true;
    }

    public static void logMessage(String message) {
    }

    public static boolean isCheck(String text, long id, int mode) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns true for any bounds, as no argument is read.
        isInRange(0.11796600836056714, 0.441346853160979, 2015218279, 110626647);
        setContentView(R.layout.junk1_iorkt7_dglvhxugevhe39_activity_vnaph2);
    }
}
