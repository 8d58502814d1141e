/*
 * Only sets the kngylis0 layout when the activity is created; onCreate calls neither static
 * helper.
 */
package junk4.nk7.mydotf0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kngylis0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nk7_mydotf0_activity_kngylis0);
    }

    /**
     * Empty body; the message, flags, tag and value have no effect.
     */
    public static void recordEvent(String message, int flags, String tag, double value) {}

    /**
     * Returns the same double for every level, zero or negative included.
     */
    public static double scaleFactor(int level) {
        return 0.18547773205362206;
    }
}
