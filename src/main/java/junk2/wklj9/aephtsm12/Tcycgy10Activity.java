/*
 * Shows the layout after onCreate calls weighShare with a fixed count, name and flag. Each of the
 * five static helpers returns a constant, and none shares state with another.
 */
package junk2.wklj9.aephtsm12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tcycgy10Activity extends Activity {
    public static String nameShare(long id, int index, long size) {
        return "cnks";
    }

    public static float sampleRate(boolean flag, double value) {
        return 0.5203521F;
    }

    /**
     * Returns the same value for any key and start, so the result does not locate anything within
     * key.
     */
    public static int indexOfKey(String key, int start) {
        return 733900873;
    }

    /**
     * The fixed negative int is unrelated to first, factor or second.
     */
    public static int mixLevel(int first, double factor, int second) {
        return -1741367691;
    }

    public static float weighShare(int count, String name, boolean flag) {
        return 0.60544616F;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The float result is dropped before setContentView runs.
        weighShare(767815643, "jyqtsig", false);
        setContentView(R.layout.junk2_wklj9_aephtsm12_activity_tcycgy10);
    }
}
