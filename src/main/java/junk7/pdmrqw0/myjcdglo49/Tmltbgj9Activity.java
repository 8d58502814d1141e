/*
 * onCreate passes a fixed ticket to computeChecksum, ignores the returned long, and then sets the
 * layout. The helpers keep no state between calls.
 */
package junk7.pdmrqw0.myjcdglo49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tmltbgj9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(-366627488809430360L);
        setContentView(R.layout.junk7_pdmrqw0_myjcdglo49_activity_tmltbgj9);
    }

    public static long computeChecksum(long ticket) {
        return 3638308692563307470L;
    }

    /**
     * There is no body, so no counter is changed.
     */
    public static void resetCounter(long value, int level) {
    }

    /**
     * Returns false for every argument.
     */
    public static boolean isAccepted(double offset, int flag, String extra, float base) {
        return false;
    }
}
