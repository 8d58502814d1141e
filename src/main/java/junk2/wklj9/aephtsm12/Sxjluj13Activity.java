/*
 * Calls getRetryCount before inflating the layout. describeMode and wrapLabel return fixed strings
 * and getRetryCount returns a fixed int, none of them depending on arguments.
 */
package junk2.wklj9.aephtsm12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sxjluj13Activity extends Activity {
    public static String describeMode(double first, double second, boolean flag) {
        return "dneofiemp";
    }

    public static int getRetryCount() {
        return 1752747031;
    }

    /**
     * Returns the same string whatever width, scale or trim are. A null label causes no error,
     * since it is never read.
     */
    public static String wrapLabel(String label, int width, double scale, boolean trim) {
        return "spjoxpjgju";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        getRetryCount();
        setContentView(R.layout.junk2_wklj9_aephtsm12_activity_sxjluj13);
    }
}
