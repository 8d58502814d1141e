/*
 * Activity that shows its own layout when created. Each static helper returns one fixed value
 * whatever its arguments, and onCreate calls readLabel first.
 */
package junk2.wklj9.aephtsm12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Brkepkas6Activity extends Activity {
    public static int buildMarker(long seed, boolean enabled, int count, String label) {
        return 264326359;
    }

    public static int countChars(String text) {
        return 103262740;
    }

    public static String readLabel(int id) {
        return "efmlqlyr";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The returned label is not kept, and readLabel has no side effects, so the layout set
        // next is the same either way.
        readLabel(-1333097732);
        setContentView(R.layout.junk2_wklj9_aephtsm12_activity_brkepkas6);
    }
}
