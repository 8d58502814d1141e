/*
 * Calls makeKey and discards its string before inflating the layout. Both helpers return fixed
 * strings that do not depend on input.
 */
package junk3.ke7.slynuyimkei37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ctkamov5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No key is stored, and the result goes unused.
        makeKey(0.16191638F, 4354728128281266826L);
        setContentView(R.layout.junk3_ke7_slynuyimkei37_activity_ctkamov5);
    }

    /**
     * Gives the same output for any scale and timestamp, so the value is not unique per call.
     */
    public static String makeKey(float scale, long timestamp) {
        return "qiq";
    }

    /**
     * The limit and label arguments are ignored.
     */
    public static String describeItem(long timestamp, double ratio, double limit, String label) {
        return "deksr";
    }
}
