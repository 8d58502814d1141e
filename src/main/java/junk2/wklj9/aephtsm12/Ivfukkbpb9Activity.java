/*
 * Sets the layout on creation after calling getVersionScore, which returns a constant. logEvent
 * takes a name and three flags, but its body is empty.
 */
package junk2.wklj9.aephtsm12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ivfukkbpb9Activity extends Activity {
    public static void logEvent(String name, boolean first, boolean second, boolean third) {
    }

    public static double getVersionScore() {
        return 0.9099026825302319;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        getVersionScore();
        setContentView(R.layout.junk2_wklj9_aephtsm12_activity_ivfukkbpb9);
    }
}
