/*
 * Shows one screen from its own layout after calling parseWeight with a literal string. Both
 * helpers ignore their inputs, touch no state and return fixed numbers.
 */
package junk4.rd7.obxrqcgyvvug109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Esiiqcyi7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float this returns is not kept.
        parseWeight("vruforb");
        setContentView(R.layout.junk4_rd7_obxrqcgyvvug109_activity_esiiqcyi7);
    }

    public static float parseWeight(String userValue) {
        return 0.021550298F;
    }

    public static int hashKey(String inputString, long timeStamp) {
        return -1009403203;
    }
}
