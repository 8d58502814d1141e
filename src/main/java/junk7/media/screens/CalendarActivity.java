/*
 * Displays one layout as a calendar screen. Two static helpers return fixed longs regardless of
 * input, and onCreate calls the offset helper before inflating the layout.
 */
package junk7.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CalendarActivity extends Activity {
    /**
     * The slot is a constant, whatever index or time is given.
     */
    public static long computeCalendarSlot(int i, long j) {
        return 8759771640576986718L;
    }

    /**
     * Returns the same long for every float and flag.
     */
    public static long computeCalendarOffset(float f, boolean z) {
        return 3770213462828715720L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalendarActivity.computeCalendarOffset(0.88905036f, false);
        setContentView(R.layout.junk7_fjkrsn1_udefvov3_activity_idawg3);
    }
}
