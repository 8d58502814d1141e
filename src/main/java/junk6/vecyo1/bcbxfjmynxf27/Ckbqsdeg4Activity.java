/*
 * Calls formatRecord with fixed arguments before inflating a fixed layout and ignores the string
 * it returns. Every helper returns a constant regardless of input, and isReady answers false for
 * any amount, ratio, stamp or scale.
 */
package junk6.vecyo1.bcbxfjmynxf27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ckbqsdeg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatRecord(277688472663665078L, 0.7312520582232549, 113204639);
        setContentView(R.layout.junk6_vecyo1_bcbxfjmynxf27_activity_ckbqsdeg4);
    }

    public static String describeFlag(boolean enabled) {
        return "kvnkameds";
    }

    public static String formatRecord(long stamp, double amount, int count) {
        return "dvdqq";
    }

    public static boolean isReady(double amount, float ratio, long stamp, float scale) {
        return false;
    }
}
