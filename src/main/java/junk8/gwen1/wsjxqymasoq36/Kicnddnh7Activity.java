/*
 * Activity that only inflates its own layout; computeHistoryOffset returns one negative int for
 * every combination of its two floats and flag, and onCreate does not call it.
 */
package junk8.gwen1.wsjxqymasoq36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kicnddnh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_gwen1_wsjxqymasoq36_activity_kicnddnh7);
    }

    public static int computeHistoryOffset(float floatValue, float otherFloat, boolean flag) {
        return -2109225749;
    }
}
