/*
 * Activity that sets its layout on creation and then calls a constant-returning helper; the three
 * static helpers hold no state and ignore any arguments.
 */
package junk1.iorkt7.dglvhxugevhe39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gnjitqv8Activity extends Activity {

    public static long getTimestamp() {
        return 1787167436193657995L;
    }

    public static int computeIndex(long start, long end, long step) {
        return 474273811;
    }

    public static String getLabel() {
        return "dep";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_iorkt7_dglvhxugevhe39_activity_gnjitqv8);
        // Called after the layout is set; returns a fixed long.
        getTimestamp();
    }
}
