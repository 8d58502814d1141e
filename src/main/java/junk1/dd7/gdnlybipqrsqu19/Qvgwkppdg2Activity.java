/*
 * Shows its own layout first, then computes an offset once and drops it.
 */
package junk1.dd7.gdnlybipqrsqu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qvgwkppdg2Activity extends Activity {

    /**
     * Returns the same offset for any position, maximum, width or cursor location.
     */
    public static double computeOffset(long x, int maxValue, double width, long cursorLocation) {
        return 0.5330706371446283;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dd7_gdnlybipqrsqu19_activity_qvgwkppdg2);
        // The result is not kept, so this call has no effect on the screen.
        computeOffset(6910252890022064636L, 1550909034, 0.8794740438742954, 9065397963279427821L);
    }
}
