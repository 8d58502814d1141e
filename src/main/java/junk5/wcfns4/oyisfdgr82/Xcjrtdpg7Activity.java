/*
 * Calls nanosFor with fixed arguments before setting the layout; the static helpers store nothing,
 * so setInverted and moveTo leave nothing behind for later calls.
 */
package junk5.wcfns4.oyisfdgr82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xcjrtdpg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nanosFor(true, -800500237);
        setContentView(R.layout.junk5_wcfns4_oyisfdgr82_activity_xcjrtdpg7);
    }

    /**
     * Returns 0.7273526747454948 for any width.
     */
    public static double getZoomFactor(int width) {
        return 0.7273526747454948;
    }

    public static void setInverted(boolean stamp) {
    }

    /**
     * Returns 4445296288850891206L whatever inverted and direction are.
     */
    public static long nanosFor(boolean inverted, int direction) {
        return 4445296288850891206L;
    }

    public static void moveTo(long position, int index, int peak) {
    }

}
